/*
 * Binds the mp4_player_view layout, a ConstraintLayout root holding a Media3
 * AspectRatioFrameLayout content frame, a TextureView and a LinearLayout loading view. inflate
 * builds the layout and hands its root to bind. bind checks the content frame, texture view and
 * loading view in that order and throws with the first missing one's resource name, so a returned
 * binding has all three.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIdConstants;

public final class Mp4PlayerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AspectRatioFrameLayout contentFrame;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final LinearLayout videoCenterLoading;

  /**
   * Stores the views unchecked; only bind verifies they were found.
   */
  public Mp4PlayerViewBinding(@NonNull ConstraintLayout root,
      @NonNull AspectRatioFrameLayout contentFrame, @NonNull TextureView textureView,
      @NonNull LinearLayout videoCenterLoading) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.textureView = textureView;
    this.videoCenterLoading = videoCenterLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Mp4PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp4PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind expects.
    View root = inflater.inflate(LayoutIds.mp4_player_view, parent, false);
    // Parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp4PlayerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if only the loading view is missing, both earlier lookups pass and the message
    // names the loading view.
    missingId: {
      id = ViewIdConstants.content_frame;
      AspectRatioFrameLayout contentFrame = (AspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ViewIdConstants.texture_view;
      // A view with this id that is not a TextureView makes the cast throw ClassCastException
      // rather than being reported as missing.
      TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = ViewIdConstants.video_center_loading;
      LinearLayout videoCenterLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoCenterLoading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a ConstraintLayout, after
      // all three lookups succeed.
      return new Mp4PlayerViewBinding((ConstraintLayout) rootView, contentFrame, textureView,
          videoCenterLoading);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
