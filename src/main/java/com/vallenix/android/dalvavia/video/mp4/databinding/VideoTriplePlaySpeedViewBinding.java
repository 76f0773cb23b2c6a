/*
 * Wraps the views of the triple-speed playback layout. inflate builds the layout from
 * LayoutIdConstants.video_triple_play_speed_view and passes the root to bind. bind finds four
 * required children by ID (an arrow image, a background view and two text views) and stores them
 * with the root in final fields. getRoot exposes the root for insertion into a hierarchy.
 */
package com.vallenix.android.dalvavia.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIdConstants;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewBindingUtils;
import unnamed.ViewIdConstants;

public final class VideoTriplePlaySpeedViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView speedTriplePlaySpeedArrow;

  @NonNull
  public final View speedTriplePlaySpeedBg;

  @NonNull
  public final TextView speedTriplePlaySpeedText;

  @NonNull
  public final TextView speedTriplePlaySpeedText2;

  public VideoTriplePlaySpeedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView speedTriplePlaySpeedArrow, @NonNull View speedTriplePlaySpeedBg,
      @NonNull TextView speedTriplePlaySpeedText, @NonNull TextView speedTriplePlaySpeedText2) {
    this.rootView = rootView;
    this.speedTriplePlaySpeedArrow = speedTriplePlaySpeedArrow;
    this.speedTriplePlaySpeedBg = speedTriplePlaySpeedBg;
    this.speedTriplePlaySpeedText = speedTriplePlaySpeedText;
    this.speedTriplePlaySpeedText2 = speedTriplePlaySpeedText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTriplePlaySpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTriplePlaySpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the view is never added twice. When attachToParent is true the
    // method adds it itself, which requires a non-null parent.
    View root = inflater.inflate(LayoutIdConstants.video_triple_play_speed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTriplePlaySpeedViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each one. The first null result breaks
    // out with id still pointing at that missing view.
    missingId: {
      id = ViewIdConstants.speed_triple_play_speed_arrow;
      ImageView speedTriplePlaySpeedArrow = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (speedTriplePlaySpeedArrow == null) {
        break missingId;
      }

      id = ViewIdConstants.speed_triple_play_speed_bg;
      // The background is kept as a plain View, so no cast is applied and any view type with this
      // ID is accepted.
      View speedTriplePlaySpeedBg = ViewBindingUtils.findChildViewById(rootView, id);
      if (speedTriplePlaySpeedBg == null) {
        break missingId;
      }

      id = ViewIdConstants.speed_triple_play_speed_text;
      TextView speedTriplePlaySpeedText = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (speedTriplePlaySpeedText == null) {
        break missingId;
      }

      id = ViewIdConstants.speed_triple_play_speed_text2;
      TextView speedTriplePlaySpeedText2 = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (speedTriplePlaySpeedText2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new VideoTriplePlaySpeedViewBinding((ConstraintLayout) rootView,
          speedTriplePlaySpeedArrow, speedTriplePlaySpeedBg, speedTriplePlaySpeedText,
          speedTriplePlaySpeedText2);
    }
    // getResourceName converts the failing id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
