/*
 * Binds a mic queue list item: a ConstraintLayout root holding a name text and an AudioVolumeView.
 * inflate creates the view detached, adds it to a parent only on request and passes it to bind.
 * bind looks up mic_queue_name and then mic_user_item_audio_anim_status, and stops at the first
 * one missing with a NullPointerException naming it. The root is cast only after both are found.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoMicQueueFreemicItemViewBinding implements ViewBinding {
    @NonNull
    public final AudioVolumeView audioVolumeView;

    @NonNull
    public final TextView micQueueName;

    /**
     * The root of the item; both bound views are looked up beneath it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public VideoMicQueueFreemicItemViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView micQueueName, @NonNull AudioVolumeView audioVolumeView) {
        this.rootLayout = rootLayout;
        this.micQueueName = micQueueName;
        this.audioVolumeView = audioVolumeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoMicQueueFreemicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller positions getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMicQueueFreemicItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent informs layout params only; false keeps the inflater from adding the view.
        View root = inflater.inflate(LayoutIds.video_mic_queue_freemic_item_view, parent, false);
        // When true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMicQueueFreemicItemViewBinding bind(@NonNull View rootView) {
        // Set before each lookup so the exception after the block names the one that failed.
        int id;
        missingId: {
            id = ViewIds.mic_queue_name;
            TextView micQueueName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (micQueueName == null) {
                break missingId;
            }

            // The audio volume view is bound from the mic_user_item_audio_anim_status ID, whose
            // name differs from the field name.
            id = ViewIds.mic_user_item_audio_anim_status;
            AudioVolumeView audioVolumeView = (AudioVolumeView) ViewBindings.findChildViewById(rootView, id);
            if (audioVolumeView == null) {
                break missingId;
            }

            // Reached only when both children resolved; the ConstraintLayout cast can still throw
            // for a root of another type.
            return new VideoMicQueueFreemicItemViewBinding((ConstraintLayout) rootView,
                    micQueueName, audioVolumeView);
        }
        // Converts the failed ID to its resource name for the message, e.g. the name of
        // mic_queue_name when the name text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
