/*
 * Binds the small notify card: a ConstraintLayout root with five required children, namely an
 * arrow, a background, a close image, a content text and an icon. inflate builds the layout and
 * routes it through bind. bind resolves the children once in a fixed order so callers can use the
 * public final fields, and throws naming the first child that cannot be found.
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

public final class SystemLectureHomeHeadSmallNotifyCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  public SystemLectureHomeHeadSmallNotifyCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView arrow, @NonNull ImageView background, @NonNull ImageView closeIcon,
      @NonNull TextView contentText, @NonNull ImageView icon) {
    this.rootLayout = rootLayout;
    this.arrow = arrow;
    this.background = background;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SystemLectureHomeHeadSmallNotifyCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureHomeHeadSmallNotifyCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent then only supplies layout
    // params. addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(LayoutIds5.system_lecture_home_head_small_notify_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureHomeHeadSmallNotifyCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by resource name.
    int id;
    // Lookups run arrow, bg, close, content, icon, and each sets id before searching. If only icon
    // is missing, the block is left at the last step and the message names the icon id.
    missingId: {
      id = ViewIds6.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds6.bg;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ViewIds6.close;
      // close must be an ImageView here. A view of another type under this id fails the cast with
      // ClassCastException before the null check is reached.
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds6.content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ViewIds6.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new SystemLectureHomeHeadSmallNotifyCardBinding((ConstraintLayout) rootView, arrow,
          background, closeIcon, contentText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
