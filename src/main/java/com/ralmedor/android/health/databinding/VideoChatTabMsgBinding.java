/*
 * Binds the views of the video_chat_tab_msg layout to typed fields: two images, a
 * RoundCornerButton indicator, an online user count label and a title. The inflate methods build
 * the layout and pass its root to bind. bind looks up each child in a fixed order and fails fast
 * on the first one absent. Fields are set once by the constructor.
 */
package com.ralmedor.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;
import com.ralmedor.android.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoChatTabMsgBinding implements ViewBinding {
  /**
   * Layout's top view, returned by getRoot. bind assumes it is a ConstraintLayout.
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
    // Convenience form with no parent: the view is inflated without parent layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatTabMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the returned view the layout
    // root in both cases. When attachToParent is true, parent has to be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.video_chat_tab_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatTabMsgBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block whose break skips the constructor. Since id is updated before every search,
    // it names the first lookup that failed, starting with tab_arrow.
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
      // Returns null when no child has this id. A found child that is not a RoundCornerButton
      // throws a ClassCastException here.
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

      // All five children were found, so no field is null. The root cast requires a
      // ConstraintLayout at the top.
      return new VideoChatTabMsgBinding((ConstraintLayout) rootView, tabArrow, tabIcon,
          tabIndicator, tabOnlineUserCount, tabTitle);
    }
    // Converts the stored numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
