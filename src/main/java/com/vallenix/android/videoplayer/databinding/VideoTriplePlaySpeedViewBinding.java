/*
 * Binds the triple play speed overlay layout: a ConstraintLayout holding an arrow image, a
 * background view and two text views. inflate builds R.layout.video_triple_play_speed_view and
 * hands its root to bind. bind resolves the four children in declaration order before calling the
 * constructor. The resulting fields are final and read directly, and an absent child makes bind
 * throw a NullPointerException naming its id.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoTriplePlaySpeedViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView speedTriplePlaySpeedArrow;

  /**
   * Typed as plain View, so any view class carrying speed_triple_play_speed_bg satisfies the
   * lookup.
   */
  @NonNull
  public final View speedTriplePlaySpeedBg;

  @NonNull
  public final TextView speedTriplePlaySpeedText;

  @NonNull
  public final TextView speedTriplePlaySpeedText2;

  /**
   * Stores the given views as they are; only bind checks them against the inflated layout.
   */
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
    // attachToRoot false makes the inflater return the layout's own root, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.video_triple_play_speed_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTriplePlaySpeedViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block with its id.
    int id;
    // If both text views are missing, the message names speed_triple_play_speed_text, since it is
    // checked before text2.
    missingId: {
      id = R.id.speed_triple_play_speed_arrow;
      ImageView speedTriplePlaySpeedArrow = ViewBindings.findChildViewById(rootView, id);
      if (speedTriplePlaySpeedArrow == null) {
        break missingId;
      }

      id = R.id.speed_triple_play_speed_bg;
      View speedTriplePlaySpeedBg = ViewBindings.findChildViewById(rootView, id);
      if (speedTriplePlaySpeedBg == null) {
        break missingId;
      }

      id = R.id.speed_triple_play_speed_text;
      TextView speedTriplePlaySpeedText = ViewBindings.findChildViewById(rootView, id);
      if (speedTriplePlaySpeedText == null) {
        break missingId;
      }

      id = R.id.speed_triple_play_speed_text2;
      TextView speedTriplePlaySpeedText2 = ViewBindings.findChildViewById(rootView, id);
      if (speedTriplePlaySpeedText2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new VideoTriplePlaySpeedViewBinding((ConstraintLayout) rootView,
          speedTriplePlaySpeedArrow, speedTriplePlaySpeedBg, speedTriplePlaySpeedText,
          speedTriplePlaySpeedText2);
    }
    // getResourceName gives the full resource name for the first missing id, which is appended to
    // the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
