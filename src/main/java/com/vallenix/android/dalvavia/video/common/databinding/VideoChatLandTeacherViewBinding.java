/*
 * Holds typed references to a layout that shows a teacher's details next to a small video. The
 * small video is a YUVVideoView with its audio level, video state icon, speaking time and a bottom
 * shadow. The info block has the teacher's name, audio and video state, a divider and a group name
 * label. inflate creates the layout and passes its root to bind. bind resolves all twelve children
 * by id in field order and passes them, with the root cast to ConstraintLayout, to the
 * constructor. It stops at the first id it cannot find and throws, so it never returns a partly
 * filled binding.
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

import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;
import com.vallenix.android.module.video.live.common.components.yuvplayer.YUVVideoView;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and set once from bind's lookups.
 */
public final class VideoChatLandTeacherViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView groupMicTeacherGroupName;

  /**
   * bind casts this view to YUVVideoView, so the layout must declare that class or a subclass at
   * small_video.
   */
  @NonNull
  public final YUVVideoView smallVideo;

  /**
   * This AudioVolumeView belongs to the small video and is found under a different id from
   * teacherInfoAudioState, so the two are separate views.
   */
  @NonNull
  public final AudioVolumeView smallVideoAudioState;

  @NonNull
  public final View smallVideoBottomShadow;

  /**
   * A nested ConstraintLayout found among the root's descendants, separate from rootView, which is
   * the outer layout.
   */
  @NonNull
  public final ConstraintLayout smallVideoContainer;

  @NonNull
  public final TextView smallVideoSpeakingTime;

  @NonNull
  public final ImageView smallVideoVideoState;

  @NonNull
  public final View teacherDivider;

  @NonNull
  public final AudioVolumeView teacherInfoAudioState;

  @NonNull
  public final ConstraintLayout teacherInfoContainer;

  @NonNull
  public final TextView teacherInfoName;

  @NonNull
  public final ImageView teacherInfoVideoState;

  /**
   * Takes the views in the same order that bind finds them and stores each one unchanged.
   */
  public VideoChatLandTeacherViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupMicTeacherGroupName, @NonNull YUVVideoView smallVideo,
      @NonNull AudioVolumeView smallVideoAudioState, @NonNull View smallVideoBottomShadow,
      @NonNull ConstraintLayout smallVideoContainer, @NonNull TextView smallVideoSpeakingTime,
      @NonNull ImageView smallVideoVideoState, @NonNull View teacherDivider,
      @NonNull AudioVolumeView teacherInfoAudioState, @NonNull ConstraintLayout teacherInfoContainer,
      @NonNull TextView teacherInfoName, @NonNull ImageView teacherInfoVideoState) {
    this.rootView = rootView;
    this.groupMicTeacherGroupName = groupMicTeacherGroupName;
    this.smallVideo = smallVideo;
    this.smallVideoAudioState = smallVideoAudioState;
    this.smallVideoBottomShadow = smallVideoBottomShadow;
    this.smallVideoContainer = smallVideoContainer;
    this.smallVideoSpeakingTime = smallVideoSpeakingTime;
    this.smallVideoVideoState = smallVideoVideoState;
    this.teacherDivider = teacherDivider;
    this.teacherInfoAudioState = teacherInfoAudioState;
    this.teacherInfoContainer = teacherInfoContainer;
    this.teacherInfoName = teacherInfoName;
    this.teacherInfoVideoState = teacherInfoVideoState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatLandTeacherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatLandTeacherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout itself; the optional attach follows.
    View root = inflater.inflate(LayoutIds4.video_chat_land_teacher_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if the layout lacks small_video_bottom_shadow, the first three lookups succeed.
   * id is then set to the shadow's id and its lookup returns null. The break jumps straight to the
   * error, leaving the later eight views unchecked.
   */
  @NonNull
  public static VideoChatLandTeacherViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds5.group_mic_teacher_group_name;
      TextView groupMicTeacherGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupMicTeacherGroupName == null) {
        break missingId;
      }

      id = ViewIds5.small_video;
      YUVVideoView smallVideo = (YUVVideoView) ViewBindings.findChildViewById(rootView, id);
      if (smallVideo == null) {
        break missingId;
      }

      id = ViewIds5.small_video_audio_state;
      AudioVolumeView smallVideoAudioState = (AudioVolumeView) ViewBindings.findChildViewById(rootView, id);
      if (smallVideoAudioState == null) {
        break missingId;
      }

      id = ViewIds5.small_video_bottom_shadow;
      // Stored as a plain View with no cast, as teacherDivider is below.
      View smallVideoBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoBottomShadow == null) {
        break missingId;
      }

      id = ViewIds5.small_video_container;
      ConstraintLayout smallVideoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (smallVideoContainer == null) {
        break missingId;
      }

      id = ViewIds5.small_video_speaking_time;
      TextView smallVideoSpeakingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smallVideoSpeakingTime == null) {
        break missingId;
      }

      id = ViewIds5.small_video_video_state;
      ImageView smallVideoVideoState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smallVideoVideoState == null) {
        break missingId;
      }

      id = ViewIds5.teacher_divider;
      View teacherDivider = ViewBindings.findChildViewById(rootView, id);
      if (teacherDivider == null) {
        break missingId;
      }

      id = ViewIds5.teacher_info_audio_state;
      AudioVolumeView teacherInfoAudioState = (AudioVolumeView) ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoAudioState == null) {
        break missingId;
      }

      id = ViewIds5.teacher_info_container;
      ConstraintLayout teacherInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoContainer == null) {
        break missingId;
      }

      id = ViewIds5.teacher_info_name;
      TextView teacherInfoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoName == null) {
        break missingId;
      }

      id = ViewIds5.teacher_info_video_state;
      ImageView teacherInfoVideoState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoVideoState == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded.
      return new VideoChatLandTeacherViewBinding((ConstraintLayout) rootView,
          groupMicTeacherGroupName, smallVideo, smallVideoAudioState, smallVideoBottomShadow,
          smallVideoContainer, smallVideoSpeakingTime, smallVideoVideoState, teacherDivider,
          teacherInfoAudioState, teacherInfoContainer, teacherInfoName, teacherInfoVideoState);
    }
    // The name comes from the id left in id by the step that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
