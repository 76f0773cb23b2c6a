/*
 * Binds the video_chat_tab_mic layout's icon, title and RoundCornerButton indicator to typed
 * fields. The inflate methods create the layout and hand its root to bind. bind finds each child
 * or throws, then builds the object, whose fields stay fixed afterwards.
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

public final class VideoChatTabMicBinding implements ViewBinding {
  /**
   * Top view of the layout; it must be a ConstraintLayout because bind casts the root to that
   * type.
   */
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
    // Attach is always false here; the manual addView below does the attaching, so the returned
    // root is the layout's own. A true attachToParent with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.video_chat_tab_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatTabMicBinding bind(@NonNull View rootView) {
    int id;
    // The id assigned before each search survives the break, so the error below names the first
    // child that was absent.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      // A null result means no child with this id exists. A child of another class fails with a
      // ClassCastException rather than the missing-view error.
      RoundCornerButton tabIndicator = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new VideoChatTabMicBinding((ConstraintLayout) rootView, tabIcon, tabIndicator,
          tabTitle);
    }
    // Only reached through a break, so the exception always names a missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
