/*
 * Binds the big notify card layout: a ConstraintLayout root holding a background image, a close
 * control typed only as View, and a content text. inflate builds the view tree and hands it to
 * bind, which can also be called directly on a root inflated elsewhere. bind looks up the three
 * children in a fixed order and throws with the resource name of the first one missing.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureHomeHeadBigNotifyCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView background;

  /**
   * Kept as a plain View, so bind does no cast for it and accepts any view type that carries the
   * close id.
   */
  @NonNull
  public final View closeButton;

  @NonNull
  public final TextView contentText;

  public SystemLectureHomeHeadBigNotifyCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView background, @NonNull View closeButton, @NonNull TextView contentText) {
    this.rootLayout = rootLayout;
    this.background = background;
    this.closeButton = closeButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SystemLectureHomeHeadBigNotifyCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureHomeHeadBigNotifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.system_lecture_home_head_big_notify_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureHomeHeadBigNotifyCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by resource name.
    int id;
    // Lookups run bg, close, content. If bg and close are found but content is not, id is left at
    // ViewIds6.content and the throw reports that name.
    missingId: {
      id = ViewIds6.bg;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ViewIds6.close;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds6.content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before a wrong root type would be noticed.
      return new SystemLectureHomeHeadBigNotifyCardBinding((ConstraintLayout) rootView, background,
          closeButton, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
