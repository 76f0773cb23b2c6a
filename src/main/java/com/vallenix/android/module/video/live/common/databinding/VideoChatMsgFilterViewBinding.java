/*
 * Binds the chat message filter layout. Its ConstraintLayout holds an all option and a teacher
 * option, each made of a text label and a tick image, plus a mask view. inflate builds the tree
 * and hands its root to bind. bind resolves the five children by ID in order and returns a binding
 * only when all are present; otherwise it throws with the missing ID's name.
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

public final class VideoChatMsgFilterViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView allFilterText;

    @NonNull
    public final ImageView allFilterTick;

    @NonNull
    public final View filterMask;

    @NonNull
    public final TextView teacherFilterText;

    @NonNull
    public final ImageView teacherFilterTick;

    public VideoChatMsgFilterViewBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView allFilterText,
                                          @NonNull ImageView allFilterTick,
                                          @NonNull View filterMask,
                                          @NonNull TextView teacherFilterText,
                                          @NonNull ImageView teacherFilterTick) {
        this.rootView = rootView;
        this.allFilterText = allFilterText;
        this.allFilterTick = allFilterTick;
        this.filterMask = filterMask;
        this.teacherFilterText = teacherFilterText;
        this.teacherFilterTick = teacherFilterTick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoChatMsgFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to place getRoot into a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoChatMsgFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params, and false keeps
        // the returned view as the layout root. attachToParent true requires a non-null parent for
        // the addView below.
        View root = inflater.inflate(LayoutIds.video_chat_msg_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoChatMsgFilterViewBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup sets id first and breaks on null, so leaving the labelled block early leaves
        // id pointing at the missing child. For example, with a layout lacking the teacher tick,
        // the first four lookups succeed and the error names chat_msg_filter_teacher_tick.
        missingId:
        {
            id = ViewIds.chat_msg_filter_all;
            TextView allFilterText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allFilterText == null) {
                break missingId;
            }

            id = ViewIds.chat_msg_filter_all_tick;
            ImageView allFilterTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (allFilterTick == null) {
                break missingId;
            }

            id = ViewIds.chat_msg_filter_mask;
            // The mask is held as a plain View, so it is only checked for presence and not for
            // type.
            View filterMask = ViewBindings.findChildViewById(rootView, id);
            if (filterMask == null) {
                break missingId;
            }

            id = ViewIds.chat_msg_filter_teacher;
            TextView teacherFilterText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherFilterText == null) {
                break missingId;
            }

            id = ViewIds.chat_msg_filter_teacher_tick;
            ImageView teacherFilterTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherFilterTick == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout; child casts fail the same way at their own lookup lines.
            return new VideoChatMsgFilterViewBinding((ConstraintLayout) rootView, allFilterText,
                    allFilterTick, filterMask, teacherFilterText, teacherFilterTick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
