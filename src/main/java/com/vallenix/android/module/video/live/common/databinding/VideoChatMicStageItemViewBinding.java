/*
 * Binds a stage item layout, a ConstraintLayout holding a pause icon and two text views, so
 * callers can reach those children without doing their own lookups. inflate builds the view tree
 * and hands its root to bind. bind finds each required child by ID and, if any is absent, fails
 * with that ID's resource name.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class VideoChatMicStageItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView stagePause;

    @NonNull
    public final TextView stageTime;

    @NonNull
    public final TextView stageTitle;

    public VideoChatMicStageItemViewBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView stagePause, @NonNull TextView stageTime,
                                             @NonNull TextView stageTitle) {
        this.rootView = rootView;
        this.stagePause = stagePause;
        this.stageTime = stageTime;
        this.stageTitle = stageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoChatMicStageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoChatMicStageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // With false, the inflater returns the new root rather than the parent, and bind needs
        // that root. The parent only shapes layout params until addView attaches the view below.
        View root = inflater.inflate(LayoutIds.video_chat_mic_stage_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoChatMicStageItemViewBinding bind(@NonNull View rootView) {

        int id;
        // id always holds the ID looked up last, so when a lookup returns null the break lands
        // below with id naming the missing view. Lookups run in field order, so only the first
        // missing child is reported.
        missingId:
        {
            id = ViewIds.stage_pause;
            ImageView stagePause = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stagePause == null) {
                break missingId;
            }

            id = ViewIds.stage_time;
            TextView stageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stageTime == null) {
                break missingId;
            }

            id = ViewIds.stage_title;
            TextView stageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stageTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout; each child cast above fails the same way at its own line.
            return new VideoChatMicStageItemViewBinding((ConstraintLayout) rootView, stagePause,
                    stageTime, stageTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
