/*
 * Binds the landscape video controller layout to typed fields. inflate builds the view tree from
 * R.layout.video_controller_land and passes its root to bind. bind finds the nine required
 * children and hands them, with the root, to the constructor. Callers then read the views directly
 * through final fields. If any child is absent, bind stops with a NullPointerException that names
 * that child's resource id.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Build instances through bind or inflate so the fields are checked against the layout; the public
 * constructor stores whatever views it is given without checking them.
 */
public final class VideoControllerLandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView landBarBack;

  @NonNull
  public final ImageView landBarDisFullScreen;

  @NonNull
  public final ImageView landBarPlay;

  @NonNull
  public final SeekBar landBarProgress;

  @NonNull
  public final TextView landBarTimeCurr;

  @NonNull
  public final TextView landBarTimeTotal;

  @NonNull
  public final TextView landBarTitle;

  @NonNull
  public final ImageView landBarTopBg;

  @NonNull
  public final RoundCornerButton landSpeed;

  public VideoControllerLandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView landBarBack,
      @NonNull ImageView landBarDisFullScreen, @NonNull ImageView landBarPlay,
      @NonNull SeekBar landBarProgress, @NonNull TextView landBarTimeCurr,
      @NonNull TextView landBarTimeTotal, @NonNull TextView landBarTitle,
      @NonNull ImageView landBarTopBg, @NonNull RoundCornerButton landSpeed) {
    this.rootView = rootView;
    this.landBarBack = landBarBack;
    this.landBarDisFullScreen = landBarDisFullScreen;
    this.landBarPlay = landBarPlay;
    this.landBarProgress = landBarProgress;
    this.landBarTimeCurr = landBarTimeCurr;
    this.landBarTimeTotal = landBarTimeTotal;
    this.landBarTitle = landBarTitle;
    this.landBarTopBg = landBarTopBg;
    this.landSpeed = landSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the
    // parent's type while still returning the layout's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.video_controller_land, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerLandBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block with its id.
    int id;
    // The order of the checks decides which id is reported: if both the play image and the
    // progress bar are absent, the message names video_land_bar_play because it is tested first.
    missingId: {
      id = R.id.video_land_bar_back;
      ImageView landBarBack = ViewBindings.findChildViewById(rootView, id);
      if (landBarBack == null) {
        break missingId;
      }

      id = R.id.video_land_bar_dis_full_screen;
      ImageView landBarDisFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (landBarDisFullScreen == null) {
        break missingId;
      }

      id = R.id.video_land_bar_play;
      ImageView landBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (landBarPlay == null) {
        break missingId;
      }

      id = R.id.video_land_bar_progress;
      SeekBar landBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (landBarProgress == null) {
        break missingId;
      }

      id = R.id.video_land_bar_time_curr;
      TextView landBarTimeCurr = ViewBindings.findChildViewById(rootView, id);
      if (landBarTimeCurr == null) {
        break missingId;
      }

      id = R.id.video_land_bar_time_total;
      TextView landBarTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (landBarTimeTotal == null) {
        break missingId;
      }

      id = R.id.video_land_bar_title;
      TextView landBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (landBarTitle == null) {
        break missingId;
      }

      id = R.id.video_land_bar_top_bg;
      ImageView landBarTopBg = ViewBindings.findChildViewById(rootView, id);
      if (landBarTopBg == null) {
        break missingId;
      }

      id = R.id.video_land_speed;
      RoundCornerButton landSpeed = ViewBindings.findChildViewById(rootView, id);
      if (landSpeed == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed, and the cast requires the
      // layout's root to be a RelativeLayout, otherwise a ClassCastException is thrown instead.
      return new VideoControllerLandBinding((RelativeLayout) rootView, landBarBack,
          landBarDisFullScreen, landBarPlay, landBarProgress, landBarTimeCurr, landBarTimeTotal,
          landBarTitle, landBarTopBg, landSpeed);
    }
    // id still holds the last value assigned before the break, which is the first missing child,
    // and getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
