/*
 * Binds the avatar-clip layout health_avatar_clip to typed fields: a ClipZoomImageView, a
 * ClipImageRoundBorderView, two TextViews and a plain View, all under a ConstraintLayout root.
 * inflate creates the tree and defers to bind, which looks up each ID in turn and throws naming
 * the first one it cannot find.
 */
package com.ralmedor.health.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmedor.health.mine.account.avatar.ClipImageRoundBorderView;
import com.ralmedor.health.mine.account.avatar.ClipZoomImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds4;
import unnamed.ViewLayouts;

public final class HealthAvatarClipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClipImageRoundBorderView borderView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Typed only as View, so any widget class placed under menu_bg satisfies the lookup.
   */
  @NonNull
  public final View menuBg;

  @NonNull
  public final ClipZoomImageView zoomImage;

  public HealthAvatarClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClipImageRoundBorderView borderView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull View menuBg, @NonNull ClipZoomImageView zoomImage) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.menuBg = menuBg;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthAvatarClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthAvatarClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent to get layout params but is not attached. It is added by
    // hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(ViewLayouts.health_avatar_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthAvatarClipBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to the exception below.
    int id;
    // Lookups go border_view, cancel, confirm, menu_bg, zoom_image. id is overwritten before each
    // one, so a break leaves the failing ID behind.
    missingId: {
      id = ViewIds4.border_view;
      ClipImageRoundBorderView borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = ViewIds4.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds4.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds4.menu_bg;
      View menuBg = ViewBindings.findChildViewById(rootView, id);
      if (menuBg == null) {
        break missingId;
      }

      id = ViewIds4.zoom_image;
      ClipZoomImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      // Every field is non-null at this point, and the root must be a ConstraintLayout or the cast
      // throws.
      return new HealthAvatarClipBinding((ConstraintLayout) rootView, borderView, cancel, confirm,
          menuBg, zoomImage);
    }
    // For example, if confirm is absent while border_view and cancel exist, the message carries
    // the resource name of confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
