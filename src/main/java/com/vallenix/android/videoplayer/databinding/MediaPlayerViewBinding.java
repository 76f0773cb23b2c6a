/*
 * Binds media_player_view, a ConstraintLayout holding video container and controller
 * RelativeLayouts, a cover image, a ProgressBar, a large play image and an FbDefaultVideoView.
 * bind casts the root first and then resolves six children by id. It constructs the binding only
 * if all six are found, leaving layout and root as the same view. A missing child throws
 * NullPointerException naming its resource.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.videoplayer.FbDefaultVideoView;

import unnamed.RId;
import androidx.viewbinding.ViewBinding;
import unnamed.RLayout;
import androidx.viewbinding.ViewBindings;

public final class MediaPlayerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The root view itself rather than a child, so bind does no id lookup for it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final RelativeLayout videoController;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final ImageView videoPlayBig;

  /**
   * Uses this package's FbDefaultVideoView type. The view with video_view must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final FbDefaultVideoView videoView;

  public MediaPlayerViewBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
      @NonNull RelativeLayout videoContainer, @NonNull RelativeLayout videoController,
      @NonNull ImageView videoCover, @NonNull ProgressBar videoLoading,
      @NonNull ImageView videoPlayBig, @NonNull FbDefaultVideoView videoView) {
    this.root = root;
    this.layout = layout;
    this.videoContainer = videoContainer;
    this.videoController = videoController;
    this.videoCover = videoCover;
    this.videoLoading = videoLoading;
    this.videoPlayBig = videoPlayBig;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MediaPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView afterwards, so bind
    // receives the inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(RLayout.media_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any missing child can be reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups stop at the first null. With video_cover and video_view both missing, only
      // video_cover is named.
      id = RId.video_container;
      RelativeLayout videoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = RId.video_controller;
      RelativeLayout videoController = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoController == null) {
        break missingId;
      }

      id = RId.video_cover;
      ImageView videoCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = RId.video_loading;
      ProgressBar videoLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = RId.video_play_big;
      ImageView videoPlayBig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBig == null) {
        break missingId;
      }

      id = RId.video_view;
      FbDefaultVideoView videoView = (FbDefaultVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new MediaPlayerViewBinding((ConstraintLayout) rootView, layout, videoContainer,
          videoController, videoCover, videoLoading, videoPlayBig, videoView);
    }
    // The String named missingId shares its name with the block label. Java keeps labels and local
    // variables in separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
