/*
 * Binds the five views of the video_offline_guide_gestrue layout: brightness, play, progress and
 * volume images plus a RoundCornerButton named guideNext, all under a ConstraintLayout root.
 * inflate builds the layout and calls bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoOfflineGuideGestrueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideBrightness;

  @NonNull
  public final RoundCornerButton guideNext;

  @NonNull
  public final ImageView guidePlay;

  @NonNull
  public final ImageView guideProgress;

  @NonNull
  public final ImageView guideVolume;

  public VideoOfflineGuideGestrueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideBrightness, @NonNull RoundCornerButton guideNext,
      @NonNull ImageView guidePlay, @NonNull ImageView guideProgress,
      @NonNull ImageView guideVolume) {
    this.rootView = rootView;
    this.guideBrightness = guideBrightness;
    this.guideNext = guideNext;
    this.guidePlay = guidePlay;
    this.guideProgress = guideProgress;
    this.guideVolume = guideVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoOfflineGuideGestrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoOfflineGuideGestrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always receives the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_offline_guide_gestrue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoOfflineGuideGestrueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookup order is brightness, next, play, progress, volume; when several ids are absent, the
    // message names only the earliest in that order.
    missingId: {
      id = R.id.guide_brightness;
      ImageView guideBrightness = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideBrightness == null) {
        break missingId;
      }

      id = R.id.guide_next;
      RoundCornerButton guideNext =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.guide_play;
      ImageView guidePlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guidePlay == null) {
        break missingId;
      }

      id = R.id.guide_progress;
      ImageView guideProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideProgress == null) {
        break missingId;
      }

      id = R.id.guide_volume;
      ImageView guideVolume = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideVolume == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new VideoOfflineGuideGestrueBinding((ConstraintLayout) rootView, guideBrightness,
          guideNext, guidePlay, guideProgress, guideVolume);
    }
    // Turns the numeric id into its resource name so the message shows the layout id, for example
    // the name of R.id.guide_play when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
