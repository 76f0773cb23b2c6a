/*
 * Wraps a layout whose root is a single TextView. inflate builds the view, and bind casts it into
 * the binding with no child lookups, because the TextView itself is the only view held.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class VideoChatMicSpeakerQueueHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public VideoChatMicSpeakerQueueHeaderBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoChatMicSpeakerQueueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoChatMicSpeakerQueueHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated TextView rather than the parent,
        // while the parent still supplies layout params. Attaching is left to the next step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.video_chat_mic_speaker_queue_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoChatMicSpeakerQueueHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new VideoChatMicSpeakerQueueHeaderBinding((TextView) rootView);
    }
}
