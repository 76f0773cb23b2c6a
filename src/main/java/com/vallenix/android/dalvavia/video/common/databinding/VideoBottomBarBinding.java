/*
 * Holds typed references to the video bottom bar's views. These include playback controls (play,
 * quick backward and forward, play speed), current and total time labels, a TickSeekBar, a
 * DalvaviaPointView, and the bullet-screen toggle with its input container. inflate creates the
 * layout from its resource and passes the root to bind. bind resolves the twelve children by id in
 * a fixed order and builds the binding with the root cast to ConstraintLayout. The first child it
 * cannot find stops the process with an exception naming that id.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.ui.TickSeekBar;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.dalvavia.video.common.dalvavia.DalvaviaPointView;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and assigned once, so a re-inflated layout needs a new binding.
 */
public final class VideoBottomBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bulletScreen;

  @NonNull
  public final TextView bulletScreenInput;

  @NonNull
  public final ShadowConstraintLayout bulletScreenInputContainer;

  /**
   * Filled from the cur_duration id, so the field name and the layout id differ; look for
   * cur_duration when editing the layout.
   */
  @NonNull
  public final TextView currentDuration;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView playSpeed;

  @NonNull
  public final DalvaviaPointView pointView;

  @NonNull
  public final ImageView quickBackward;

  @NonNull
  public final ImageView quickForward;

  /**
   * A TickSeekBar rather than a platform SeekBar; bind casts to this type, so the layout must
   * declare it at seek_bar.
   */
  @NonNull
  public final TickSeekBar seekBar;

  /**
   * Kept as a plain View without a cast, so any view type at shadow_bg is accepted.
   */
  @NonNull
  public final View shadowBg;

  @NonNull
  public final TextView totalDuration;

  public VideoBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bulletScreen, @NonNull TextView bulletScreenInput,
      @NonNull ShadowConstraintLayout bulletScreenInputContainer,
      @NonNull TextView currentDuration, @NonNull ImageView play, @NonNull TextView playSpeed,
      @NonNull DalvaviaPointView pointView, @NonNull ImageView quickBackward,
      @NonNull ImageView quickForward, @NonNull TickSeekBar seekBar, @NonNull View shadowBg,
      @NonNull TextView totalDuration) {
    this.rootView = rootView;
    this.bulletScreen = bulletScreen;
    this.bulletScreenInput = bulletScreenInput;
    this.bulletScreenInputContainer = bulletScreenInputContainer;
    this.currentDuration = currentDuration;
    this.play = play;
    this.playSpeed = playSpeed;
    this.pointView = pointView;
    this.quickBackward = quickBackward;
    this.quickForward = quickForward;
    this.seekBar = seekBar;
    this.shadowBg = shadowBg;
    this.totalDuration = totalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; addView
    // below attaches it when asked.
    View root = inflater.inflate(LayoutIds4.video_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order and each is checked before the next runs, so a layout missing both
   * play and seek_bar reports play.
   */
  @NonNull
  public static VideoBottomBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds5.bullet_screen;
      ImageView bulletScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bulletScreen == null) {
        break missingId;
      }

      id = ViewIds5.bullet_screen_input;
      TextView bulletScreenInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulletScreenInput == null) {
        break missingId;
      }

      id = ViewIds5.bullet_screen_input_container;
      ShadowConstraintLayout bulletScreenInputContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bulletScreenInputContainer == null) {
        break missingId;
      }

      // The id constant used here is cur_duration, so a failure at this step reports that name.
      id = ViewIds5.cur_duration;
      TextView currentDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentDuration == null) {
        break missingId;
      }

      id = ViewIds5.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = ViewIds5.play_speed;
      TextView playSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playSpeed == null) {
        break missingId;
      }

      id = ViewIds5.point_view;
      DalvaviaPointView pointView = (DalvaviaPointView) ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = ViewIds5.quick_backward;
      ImageView quickBackward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quickBackward == null) {
        break missingId;
      }

      id = ViewIds5.quick_forward;
      ImageView quickForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quickForward == null) {
        break missingId;
      }

      id = ViewIds5.seek_bar;
      TickSeekBar seekBar = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ViewIds5.shadow_bg;
      View shadowBg = ViewBindings.findChildViewById(rootView, id);
      if (shadowBg == null) {
        break missingId;
      }

      id = ViewIds5.total_duration;
      TextView totalDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      // The root cast happens only after all twelve children are found, so a non-ConstraintLayout
      // root surfaces as ClassCastException rather than a missing-view error.
      return new VideoBottomBarBinding((ConstraintLayout) rootView, bulletScreen,
          bulletScreenInput, bulletScreenInputContainer, currentDuration, play, playSpeed,
          pointView, quickBackward, quickForward, seekBar, shadowBg, totalDuration);
    }
    // id holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
