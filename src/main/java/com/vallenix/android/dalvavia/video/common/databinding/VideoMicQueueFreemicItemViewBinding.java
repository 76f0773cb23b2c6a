/*
 * Binds a mic queue item's name text and AudioVolumeView to typed fields. inflate creates the item
 * layout and passes its root to bind, which also works on a view inflated elsewhere. bind finds
 * both children by id and returns a new instance, or throws naming the first one missing.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;
import unnamed.LayoutIds4;

public final class VideoMicQueueFreemicItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView micQueueName;

  @NonNull
  public final AudioVolumeView micUserItemAudioAnimStatus;

  public VideoMicQueueFreemicItemViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView micQueueName, @NonNull AudioVolumeView micUserItemAudioAnimStatus) {
    this.root = root;
    this.micQueueName = micQueueName;
    this.micUserItemAudioAnimStatus = micUserItemAudioAnimStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoMicQueueFreemicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented inflation: the root gets no layout params from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMicQueueFreemicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds4.video_mic_queue_freemic_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMicQueueFreemicItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = ViewIds5.mic_queue_name;
      TextView micQueueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (micQueueName == null) {
        break missingId;
      }

      id = ViewIds5.mic_user_item_audio_anim_status;
      // The layout must declare mic_user_item_audio_anim_status as AudioVolumeView or a subclass,
      // or this cast throws ClassCastException.
      AudioVolumeView micUserItemAudioAnimStatus = (AudioVolumeView) ViewBindings.findChildViewById(rootView, id);
      if (micUserItemAudioAnimStatus == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root cast fails unless the root is a
      // ConstraintLayout.
      return new VideoMicQueueFreemicItemViewBinding((ConstraintLayout) rootView, micQueueName,
          micUserItemAudioAnimStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
