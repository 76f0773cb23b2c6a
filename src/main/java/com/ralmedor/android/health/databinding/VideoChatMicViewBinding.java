/*
 * Binds the video_chat_mic_view layout: inflate builds the tree from its resource, and bind finds
 * seven required children by id, casting each to its declared type. It returns a holder with the
 * root. Lookups run in order and stop at the first null, which becomes a NullPointerException
 * carrying that id's resource name. The root is cast to ConstraintLayout, so the layout's top view
 * must be one.
 */
package com.ralmedor.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoChatMicViewBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it, and it is not one of the id lookups.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout currentSpeakerContainer;

  @NonNull
  public final ConstraintLayout portTeacherContainer;

  @NonNull
  public final RecyclerView speakerQueue;

  @NonNull
  public final View speakerQueueBackground;

  @NonNull
  public final TextView speakerQueueEmpty;

  @NonNull
  public final TextView statusButton;

  @NonNull
  public final ConstraintLayout statusButtonBackground;

  public VideoChatMicViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout currentSpeakerContainer,
      @NonNull ConstraintLayout portTeacherContainer, @NonNull RecyclerView speakerQueue,
      @NonNull View speakerQueueBackground, @NonNull TextView speakerQueueEmpty,
      @NonNull TextView statusButton, @NonNull ConstraintLayout statusButtonBackground) {
    this.rootLayout = rootLayout;
    this.currentSpeakerContainer = currentSpeakerContainer;
    this.portTeacherContainer = portTeacherContainer;
    this.speakerQueue = speakerQueue;
    this.speakerQueueBackground = speakerQueueBackground;
    this.speakerQueueEmpty = speakerQueueEmpty;
    this.statusButton = statusButton;
    this.statusButtonBackground = statusButtonBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoChatMicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatMicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout parameters. attachToParent true
    // then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_chat_mic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatMicViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view, skipping the constructor call
    // below.
    missingId: {
      id = R.id.chat_mic_current_speaker_container;
      // The cast assumes the view under this id is a ConstraintLayout; any other type fails here
      // with a ClassCastException.
      ConstraintLayout currentSpeakerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentSpeakerContainer == null) {
        break missingId;
      }

      id = R.id.chat_mic_port_teacher_container;
      ConstraintLayout portTeacherContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (portTeacherContainer == null) {
        break missingId;
      }

      id = R.id.chat_mic_speaker_queue;
      RecyclerView speakerQueue = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (speakerQueue == null) {
        break missingId;
      }

      id = R.id.chat_mic_speaker_queue_bg;
      // No cast here, so the view under this id may be of any type.
      View speakerQueueBackground = ViewBindings.findChildViewById(rootView, id);
      if (speakerQueueBackground == null) {
        break missingId;
      }

      id = R.id.chat_mic_speaker_queue_empty;
      TextView speakerQueueEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speakerQueueEmpty == null) {
        break missingId;
      }

      id = R.id.chat_mic_status_btn;
      TextView statusButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.chat_mic_status_btn_bg;
      ConstraintLayout statusButtonBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusButtonBackground == null) {
        break missingId;
      }

      return new VideoChatMicViewBinding((ConstraintLayout) rootView, currentSpeakerContainer,
          portTeacherContainer, speakerQueue, speakerQueueBackground, speakerQueueEmpty, statusButton,
          statusButtonBackground);
    }
    // The resource name makes the error message point at the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
