/*
 * Wraps the video_chat_tab_msg layout: a ConstraintLayout root with an arrow image, an icon, an
 * indicator button, an online user count text and a title. Both paths, creating views through
 * inflate or adopting an existing root through bind, end in bind. bind resolves the five children
 * by id in a fixed order before it builds the binding. The fields are final, so a hierarchy
 * changed later is reflected only by calling bind again.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoChatTabMsgBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabArrow;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final RoundCornerButton tabIndicator;

  @NonNull
  public final TextView tabOnlineUserCount;

  @NonNull
  public final TextView tabTitle;

  public VideoChatTabMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabArrow,
      @NonNull ImageView tabIcon, @NonNull RoundCornerButton tabIndicator,
      @NonNull TextView tabOnlineUserCount, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabArrow = tabArrow;
    this.tabIcon = tabIcon;
    this.tabIndicator = tabIndicator;
    this.tabOnlineUserCount = tabOnlineUserCount;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatTabMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatTabMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_chat_tab_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatTabMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The five lookups follow field order, from arrow through title. The first null breaks out
    // with id still set to that child, so if tab_arrow is missing the message names it, even when
    // others are missing too.
    missingId: {
      id = R.id.tab_arrow;
      ImageView tabArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabArrow == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      RoundCornerButton tabIndicator = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_online_user_count;
      TextView tabOnlineUserCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabOnlineUserCount == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Reaching this line means all five children were found. The cast of the root to
      // ConstraintLayout is the only step left that can throw.
      return new VideoChatTabMsgBinding((ConstraintLayout) rootView, tabArrow, tabIcon,
          tabIndicator, tabOnlineUserCount, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
