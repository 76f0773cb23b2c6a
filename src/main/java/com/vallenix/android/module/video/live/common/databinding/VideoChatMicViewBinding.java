/*
 * Binds the mic panel layout. Its ConstraintLayout root holds the current speaker and teacher
 * containers, a speaker queue RecyclerView with its background and empty-state text, and a status
 * button over its background. inflate builds the tree and passes the root to bind. bind resolves
 * all seven children by ID in a fixed order and builds the binding only when every one is found. A
 * missing child stops the search and surfaces as a NullPointerException naming that ID.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

/**
 * Fields are final and set once in the constructor, so a binding stays tied to the one view tree
 * it was bound from. Binding a new tree needs a new instance.
 */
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
    public final TextView statusButton;

    @NonNull
    public final ConstraintLayout statusButtonBg;

    public VideoChatMicViewBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout currentSpeakerContainer,
                                    @NonNull ConstraintLayout portTeacherContainer,
                                    @NonNull RecyclerView speakerQueue, @NonNull View speakerQueueBg,
                                    @NonNull TextView speakerQueueEmpty, @NonNull TextView statusButton,
                                    @NonNull ConstraintLayout statusButtonBg) {
        this.rootView = rootView;
        this.currentSpeakerContainer = currentSpeakerContainer;
        this.portTeacherContainer = portTeacherContainer;
        this.speakerQueue = speakerQueue;
        this.speakerQueueBg = speakerQueueBg;
        this.speakerQueueEmpty = speakerQueueEmpty;
        this.statusButton = statusButton;
        this.statusButtonBg = statusButtonBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoChatMicViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is built without layout params from any
        // parent and is left unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoChatMicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // With attachToRoot false, the inflater returns the inflated ConstraintLayout rather than
        // the parent, which is what bind expects as its root.
        View root = inflater.inflate(LayoutIds.video_chat_mic_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoChatMicViewBinding bind(@NonNull View rootView) {

        int id;
        // id is overwritten before each lookup, so after a break it still holds the ID that
        // failed. For example, if the queue background is absent, the first three lookups pass and
        // id equals chat_mic_speaker_queue_bg when control reaches the message below.
        missingId:
        {
            id = ViewIds.chat_mic_current_speaker_container;
            ConstraintLayout currentSpeakerContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (currentSpeakerContainer == null) {
                break missingId;
            }

            id = ViewIds.chat_mic_port_teacher_container;
            ConstraintLayout portTeacherContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (portTeacherContainer == null) {
                break missingId;
            }

            id = ViewIds.chat_mic_speaker_queue;
            RecyclerView speakerQueue = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (speakerQueue == null) {
                break missingId;
            }

            id = ViewIds.chat_mic_speaker_queue_bg;
            // Kept as a plain View with no cast, so any view type is accepted for the queue
            // background.
            View speakerQueueBg = ViewBindings.findChildViewById(rootView, id);
            if (speakerQueueBg == null) {
                break missingId;
            }

            id = ViewIds.chat_mic_speaker_queue_empty;
            TextView speakerQueueEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (speakerQueueEmpty == null) {
                break missingId;
            }

            id = ViewIds.chat_mic_status_btn;
            TextView statusButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusButton == null) {
                break missingId;
            }

            id = ViewIds.chat_mic_status_btn_bg;
            ConstraintLayout statusButtonBg =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (statusButtonBg == null) {
                break missingId;
            }

            return new VideoChatMicViewBinding((ConstraintLayout) rootView,
                    currentSpeakerContainer, portTeacherContainer, speakerQueue,
                    speakerQueueBg, speakerQueueEmpty, statusButton, statusButtonBg);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
