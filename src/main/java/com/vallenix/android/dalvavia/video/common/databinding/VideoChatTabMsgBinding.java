/*
 * Binds the message tab layout under a ConstraintLayout root: an arrow image, an icon image, a
 * RoundCornerButton indicator, an online user count and a title. It follows the same flow as the
 * mic tab binding, with inflate leading into bind. Here bind checks five children, starting with
 * tab_arrow.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds5;

public final class VideoChatTabMsgBinding implements ViewBinding {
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
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatTabMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view handed to bind is the layout root. Attachment then
    // happens by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds4.video_chat_tab_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatTabMsgBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id naming that view. tab_arrow comes first, so a layout
    // lacking it is reported under that name even if later children are missing too.
    missingId: {
      id = ViewIds5.tab_arrow;
      ImageView tabArrow = ViewBindings.findChildViewById(rootView, id);
      if (tabArrow == null) {
        break missingId;
      }

      id = ViewIds5.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = ViewIds5.tab_indicator;
      RoundCornerButton tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = ViewIds5.tab_online_user_count;
      TextView tabOnlineUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tabOnlineUserCount == null) {
        break missingId;
      }

      id = ViewIds5.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new VideoChatTabMsgBinding((ConstraintLayout) rootView, tabArrow, tabIcon,
          tabIndicator, tabOnlineUserCount, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name found from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
