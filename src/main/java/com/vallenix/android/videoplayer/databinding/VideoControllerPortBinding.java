/*
 * Binds the portrait video controller layout in the same way. inflate builds
 * R.layout.video_controller_port and forwards the root to bind. bind resolves the six required
 * children and passes them to the constructor, and callers then read them as final fields. A
 * missing child makes bind throw a NullPointerException that carries that child's resource name.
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

public final class VideoControllerPortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView portFullScreen;

  @NonNull
  public final ImageView portPlay;

  @NonNull
  public final SeekBar portProgressBar;

  @NonNull
  public final RoundCornerButton portSpeed;

  @NonNull
  public final TextView portTimeCurr;

  @NonNull
  public final TextView portTimeTotal;

  /**
   * Takes the views without checking them against the layout; only bind ensures they come from one
   * inflated tree.
   */
  public VideoControllerPortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView portFullScreen, @NonNull ImageView portPlay,
      @NonNull SeekBar portProgressBar, @NonNull RoundCornerButton portSpeed,
      @NonNull TextView portTimeCurr, @NonNull TextView portTimeTotal) {
    this.rootView = rootView;
    this.portFullScreen = portFullScreen;
    this.portPlay = portPlay;
    this.portProgressBar = portProgressBar;
    this.portSpeed = portSpeed;
    this.portTimeCurr = portTimeCurr;
    this.portTimeTotal = portTimeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent, so bind
    // always receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.video_controller_port, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerPortBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block with its id.
    int id;
    missingId: {
      // The full-screen image is found by R.id.video_full_screen, without the port prefix that the
      // other ids carry.
      id = R.id.video_full_screen;
      ImageView portFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (portFullScreen == null) {
        break missingId;
      }

      id = R.id.video_port_play;
      ImageView portPlay = ViewBindings.findChildViewById(rootView, id);
      if (portPlay == null) {
        break missingId;
      }

      id = R.id.video_port_progress_bar;
      SeekBar portProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (portProgressBar == null) {
        break missingId;
      }

      id = R.id.video_port_speed;
      RoundCornerButton portSpeed = ViewBindings.findChildViewById(rootView, id);
      if (portSpeed == null) {
        break missingId;
      }

      id = R.id.video_port_time_curr;
      TextView portTimeCurr = ViewBindings.findChildViewById(rootView, id);
      if (portTimeCurr == null) {
        break missingId;
      }

      id = R.id.video_port_time_total;
      TextView portTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (portTimeTotal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new VideoControllerPortBinding((RelativeLayout) rootView, portFullScreen, portPlay,
          portProgressBar, portSpeed, portTimeCurr, portTimeTotal);
    }
    // id names the first child that failed; for example, if the play image and progress bar were
    // found but the speed button was not, the message names video_port_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
