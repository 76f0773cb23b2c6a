/*
 * Binds fb_default_video_view, a ConstraintLayout holding background, loading, play and
 * texture-cover ImageViews, a media3 AspectRatioFrameLayout, a TextureView and a LinearLayout for
 * controls. Callers obtain an instance through inflate or through bind on an existing view. bind
 * checks seven children in a fixed order and builds the binding only after all are found, so each
 * field is non-null. The first missing child aborts binding with a NullPointerException naming its
 * resource.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;

import unnamed.RId;
import androidx.viewbinding.ViewBinding;
import unnamed.RLayout;
import androidx.viewbinding.ViewBindings;

public final class FbDefaultVideoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * The media3 AspectRatioFrameLayout, which sizes its content to a set aspect ratio. The view
   * with content_frame must be that class, or the cast in bind fails.
   */
  @NonNull
  public final AspectRatioFrameLayout contentFrame;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView playButton;

  /**
   * Must be an android.view.TextureView in the layout. A SurfaceView or any other type under
   * texture_view fails the cast in bind.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final ImageView textureViewCover;

  /**
   * Typed as LinearLayout, so the layout must declare video_control_view_container on a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout videoControlViewContainer;

  public FbDefaultVideoViewBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView backgroundImage, @NonNull AspectRatioFrameLayout contentFrame,
      @NonNull ImageView loading, @NonNull ImageView playButton, @NonNull TextureView textureView,
      @NonNull ImageView textureViewCover,
      @NonNull LinearLayout videoControlViewContainer) {
    this.root = root;
    this.backgroundImage = backgroundImage;
    this.contentFrame = contentFrame;
    this.loading = loading;
    this.playButton = playButton;
    this.textureView = textureView;
    this.textureViewCover = textureViewCover;
    this.videoControlViewContainer = videoControlViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FbDefaultVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbDefaultVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by the separate addView,
    // so bind works on the inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(RLayout.fb_default_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbDefaultVideoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null. If loading is missing, it is named, and playButton,
    // textureView, textureViewCover and videoControlViewContainer are never searched.
    missingId: {
      id = RId.background_image;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = RId.content_frame;
      AspectRatioFrameLayout contentFrame =
          (AspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = RId.loading;
      ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = RId.play_button;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = RId.texture_view;
      TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = RId.texture_view_cover;
      ImageView textureViewCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textureViewCover == null) {
        break missingId;
      }

      id = RId.video_control_view_container;
      LinearLayout videoControlViewContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoControlViewContainer == null) {
        break missingId;
      }

      // Code that calls the constructor directly skips the presence checks made above. Only this
      // path guarantees that each field is a found view.
      return new FbDefaultVideoViewBinding((ConstraintLayout) rootView, backgroundImage,
          contentFrame, loading, playButton, textureView, textureViewCover,
          videoControlViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
