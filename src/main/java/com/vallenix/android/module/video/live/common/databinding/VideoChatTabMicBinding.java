/*
 * Binds the video_chat_tab_mic layout, a ConstraintLayout holding an icon, an indicator button and
 * a title text, to typed fields. inflate creates the views and passes the root to bind, which
 * finds each of the three children by id and builds the binding only when all of them exist.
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

public final class VideoChatTabMicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final RoundCornerButton tabIndicator;

  @NonNull
  public final TextView tabTitle;

  public VideoChatTabMicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabIcon,
      @NonNull RoundCornerButton tabIndicator, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabIndicator = tabIndicator;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatTabMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatTabMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is false here, parent, if given, only supplies LayoutParams. Attaching
    // happens in the next step, and attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.video_chat_tab_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatTabMicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order tab_icon, tab_indicator, tab_title, and id is reassigned before
    // each one. At a break, id names the first absent child, for example tab_indicator when the
    // indicator and the title are both missing.
    missingId: {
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

      id = R.id.tab_title;
      TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even after all three children were found.
      return new VideoChatTabMicBinding((ConstraintLayout) rootView, tabIcon, tabIndicator,
          tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
