/*
 * Holds typed references to the current-speaker panel. It covers the speaker's name, audio and
 * video state, countdown and stage timer, a RecyclerView stage list with its divider, a background
 * and a group teacher label. It has no inflate methods and keeps the root as a plain View, so
 * callers obtain the view themselves and hand it to bind. bind resolves the nine children by id
 * and throws at the first one it cannot find.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and fixed at construction.
 */
public final class VideoChatMicCurrentSpeakerLandViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because bind stores the root without any cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView groupMicTeacher;

  @NonNull
  public final View micBackground;

  @NonNull
  public final AudioVolumeView micSpeakerAudioState;

  @NonNull
  public final TextView micSpeakerCountdown;

  @NonNull
  public final TextView micSpeakerName;

  /**
   * This class sets no adapter or layout manager on the list; that is left to the caller.
   */
  @NonNull
  public final RecyclerView micSpeakerStageList;

  @NonNull
  public final View micSpeakerStageListDivider;

  @NonNull
  public final TextView micSpeakerStageTimer;

  @NonNull
  public final ImageView micSpeakerVideoState;

  /**
   * Stores the views as given, with no lookup or checks.
   */
  public VideoChatMicCurrentSpeakerLandViewBinding(@NonNull View rootView,
      @NonNull TextView groupMicTeacher, @NonNull View micBackground,
      @NonNull AudioVolumeView micSpeakerAudioState, @NonNull TextView micSpeakerCountdown,
      @NonNull TextView micSpeakerName, @NonNull RecyclerView micSpeakerStageList,
      @NonNull View micSpeakerStageListDivider, @NonNull TextView micSpeakerStageTimer,
      @NonNull ImageView micSpeakerVideoState) {
    this.rootView = rootView;
    this.groupMicTeacher = groupMicTeacher;
    this.micBackground = micBackground;
    this.micSpeakerAudioState = micSpeakerAudioState;
    this.micSpeakerCountdown = micSpeakerCountdown;
    this.micSpeakerName = micSpeakerName;
    this.micSpeakerStageList = micSpeakerStageList;
    this.micSpeakerStageListDivider = micSpeakerStageListDivider;
    this.micSpeakerStageTimer = micSpeakerStageTimer;
    this.micSpeakerVideoState = micSpeakerVideoState;
  }

  /**
   * Returns a plain View, so callers that need a layout type must cast it themselves.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, so a layout missing both mic_speaker_countdown and
   * mic_speaker_video_state reports only mic_speaker_countdown, because the break happens at the
   * fourth lookup.
   */
  @NonNull
  public static VideoChatMicCurrentSpeakerLandViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds5.group_mic_teacher;
      TextView groupMicTeacher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupMicTeacher == null) {
        break missingId;
      }

      id = ViewIds5.mic_background;
      View micBackground = ViewBindings.findChildViewById(rootView, id);
      if (micBackground == null) {
        break missingId;
      }

      id = ViewIds5.mic_speaker_audio_state;
      AudioVolumeView micSpeakerAudioState = (AudioVolumeView) ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerAudioState == null) {
        break missingId;
      }

      id = ViewIds5.mic_speaker_countdown;
      TextView micSpeakerCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerCountdown == null) {
        break missingId;
      }

      id = ViewIds5.mic_speaker_name;
      TextView micSpeakerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerName == null) {
        break missingId;
      }

      id = ViewIds5.mic_speaker_stage_list;
      // Cast to RecyclerView, so the layout must declare a RecyclerView or a subclass at this id.
      RecyclerView micSpeakerStageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerStageList == null) {
        break missingId;
      }

      id = ViewIds5.mic_speaker_stage_list_divider;
      View micSpeakerStageListDivider = ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerStageListDivider == null) {
        break missingId;
      }

      id = ViewIds5.mic_speaker_stage_timer;
      TextView micSpeakerStageTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerStageTimer == null) {
        break missingId;
      }

      id = ViewIds5.mic_speaker_video_state;
      ImageView micSpeakerVideoState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (micSpeakerVideoState == null) {
        break missingId;
      }

      // rootView is passed through as is, with no cast, so this step cannot fail once all nine
      // children are found.
      return new VideoChatMicCurrentSpeakerLandViewBinding(rootView, groupMicTeacher, micBackground,
          micSpeakerAudioState, micSpeakerCountdown, micSpeakerName, micSpeakerStageList,
          micSpeakerStageListDivider, micSpeakerStageTimer, micSpeakerVideoState);
    }
    // id still holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
