/*
 * Binds the drop-down notify card, whose root is a ShadowConstraintLayout. The root holds a Lottie
 * animation view, a static image, background and border images, a close image and a content text.
 * inflate creates the layout, optionally attaches it to a parent and passes it to bind, which
 * resolves the six children in the order the fields are declared. The binding is built only when
 * all six are present; callers then reach each view through the public final fields, and getRoot
 * returns the root typed as the shadow layout.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureHomeHeadDropDownNotifyCardBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animateView;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  public SystemLectureHomeHeadDropDownNotifyCardBinding(
      @NonNull ShadowConstraintLayout rootLayout, @NonNull LottieAnimationView animateView,
      @NonNull ImageView staticImage, @NonNull ImageView background, @NonNull ImageView border,
      @NonNull ImageView closeIcon, @NonNull TextView contentText) {
    this.rootLayout = rootLayout;
    this.animateView = animateView;
    this.staticImage = staticImage;
    this.background = background;
    this.border = border;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SystemLectureHomeHeadDropDownNotifyCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLectureHomeHeadDropDownNotifyCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind always works from the same starting point. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds5.system_lecture_home_head_drop_down_notify_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLectureHomeHeadDropDownNotifyCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by resource name.
    int id;
    // Six lookups run in the order animate_bg, animate_static, bg, border, close, content. The
    // first null result breaks out with id still set to it; for example, a layout lacking border
    // reports that id even if close and content are missing too.
    missingId: {
      id = ViewIds6.animate_bg;
      LottieAnimationView animateView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animateView == null) {
        break missingId;
      }

      id = ViewIds6.animate_static;
      ImageView staticImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticImage == null) {
        break missingId;
      }

      id = ViewIds6.bg;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ViewIds6.border;
      ImageView border = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = ViewIds6.close;
      // close must be an ImageView here. A view of another type under this id fails the cast with
      // ClassCastException rather than producing the missing-view message.
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds6.content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new SystemLectureHomeHeadDropDownNotifyCardBinding((ShadowConstraintLayout) rootView,
          animateView, staticImage, background, border, closeIcon, contentText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
