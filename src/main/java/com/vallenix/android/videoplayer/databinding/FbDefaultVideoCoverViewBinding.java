/*
 * Binds fb_default_video_cover_view, a ConstraintLayout holding a cover image and a cover play
 * button. Both inflate overloads inflate the layout and hand the root to bind. bind looks up the
 * two ImageViews and constructs the binding only when both exist. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RId;
import androidx.viewbinding.ViewBinding;
import unnamed.RLayout;
import androidx.viewbinding.ViewBindings;

public final class FbDefaultVideoCoverViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView coverPlayButton;

  public FbDefaultVideoCoverViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView cover,
      @NonNull ImageView coverPlayButton) {
    this.root = root;
    this.cover = cover;
    this.coverPlayButton = coverPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FbDefaultVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbDefaultVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView afterwards, so bind
    // gets the inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(RLayout.fb_default_video_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbDefaultVideoCoverViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If cover is missing, coverPlayButton is not looked up at all, and the message names cover.
    missingId: {
      id = RId.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = RId.cover_play_button;
      ImageView coverPlayButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverPlayButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout and both children must be ImageViews; a type mismatch
      // throws ClassCastException at the matching cast.
      return new FbDefaultVideoCoverViewBinding((ConstraintLayout) rootView, cover, coverPlayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
