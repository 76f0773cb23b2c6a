/*
 * Looks up the seven required child views of the chat mic layout and keeps typed references to
 * them next to its ConstraintLayout root. Inflation goes through the inflate overloads into bind,
 * and bind checks each child in a fixed order. The first child that is absent aborts the whole
 * binding with an exception naming its resource, so an instance made by bind holds no null field.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds5;

public final class VideoChatMicViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout currentSpeakerContainer;

  @NonNull
  public final ConstraintLayout portTeacherContainer;

  @NonNull
  public final RecyclerView speakerQueue;

  @NonNull
  public final View speakerQueueBg;

  @NonNull
  public final TextView speakerQueueEmpty;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final ConstraintLayout statusBtnBg;

  public VideoChatMicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentSpeakerContainer,
      @NonNull ConstraintLayout portTeacherContainer, @NonNull RecyclerView speakerQueue,
      @NonNull View speakerQueueBg, @NonNull TextView speakerQueueEmpty,
      @NonNull TextView statusBtn, @NonNull ConstraintLayout statusBtnBg) {
    this.rootView = rootView;
    this.currentSpeakerContainer = currentSpeakerContainer;
    this.portTeacherContainer = portTeacherContainer;
    this.speakerQueue = speakerQueue;
    this.speakerQueueBg = speakerQueueBg;
    this.speakerQueueEmpty = speakerQueueEmpty;
    this.statusBtn = statusBtn;
    this.statusBtnBg = statusBtnBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatMicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatMicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is done by hand after inflation,
    // so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds4.video_chat_mic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatMicViewBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so after a break it is the ID of the view that was not
    // found.
    int id;
    // The labeled block lets every null check jump to one shared error path instead of repeating
    // the throw seven times.
    missingId: {
      id = ViewIds5.chat_mic_current_speaker_container;
      // findChildViewById searches only the root's descendants, not the root itself. For example,
      // if this container is absent, id still equals chat_mic_current_speaker_container when
      // control leaves the block, and that name is reported.
      ConstraintLayout currentSpeakerContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeakerContainer == null) {
        break missingId;
      }

      id = ViewIds5.chat_mic_port_teacher_container;
      ConstraintLayout portTeacherContainer = ViewBindings.findChildViewById(rootView, id);
      if (portTeacherContainer == null) {
        break missingId;
      }

      id = ViewIds5.chat_mic_speaker_queue;
      RecyclerView speakerQueue = ViewBindings.findChildViewById(rootView, id);
      if (speakerQueue == null) {
        break missingId;
      }

      id = ViewIds5.chat_mic_speaker_queue_bg;
      View speakerQueueBg = ViewBindings.findChildViewById(rootView, id);
      if (speakerQueueBg == null) {
        break missingId;
      }

      id = ViewIds5.chat_mic_speaker_queue_empty;
      TextView speakerQueueEmpty = ViewBindings.findChildViewById(rootView, id);
      if (speakerQueueEmpty == null) {
        break missingId;
      }

      id = ViewIds5.chat_mic_status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = ViewIds5.chat_mic_status_btn_bg;
      ConstraintLayout statusBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBtnBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new VideoChatMicViewBinding((ConstraintLayout) rootView, currentSpeakerContainer,
          portTeacherContainer, speakerQueue, speakerQueueBg, speakerQueueEmpty, statusBtn,
          statusBtnBg);
    }
    // The label and this local can both be named missingId because Java keeps labels and variables
    // in separate namespaces. getResourceName turns the failing numeric ID back into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
