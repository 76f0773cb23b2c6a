/*
 * Gives typed access to the views of the right-answer dialog layout. Both inflate overloads build
 * the tree from LayoutIds4.dalvavia_episode_question_right_dialog and pass its root to bind. bind
 * looks up six children by ID and hands them, with the root, to the constructor. Inflating a new
 * tree and binding an existing view both end in bind, so an incomplete layout fails the same way
 * on either path.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;

public final class DalvaviaEpisodeQuestionRightDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView point;

    @NonNull
    public final FrameLayout pointContainer;

    @NonNull
    public final TextView tip;

    @NonNull
    public final ImageView title;

    /**
     * Stores the views exactly as given and checks nothing; bind is the path that makes sure each
     * view was found under the root.
     */
    public DalvaviaEpisodeQuestionRightDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animView, @NonNull ImageView icon, @NonNull TextView point,
            @NonNull FrameLayout pointContainer, @NonNull TextView tip, @NonNull ImageView title) {
        this.rootView = rootView;
        this.animView = animView;
        this.icon = icon;
        this.point = point;
        this.pointContainer = pointContainer;
        this.tip = tip;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DalvaviaEpisodeQuestionRightDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // XML layout params are ignored and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DalvaviaEpisodeQuestionRightDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false even when attaching is wanted. The parent here only supplies
        // layout params, and with false, inflate returns the layout's own root rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(LayoutIds4.dalvavia_episode_question_right_dialog, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DalvaviaEpisodeQuestionRightDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the ID it was
        // looking for; reaching the return means all six views were found.
        missingId: {
            id = ViewIds5.anim_view;
            LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = ViewIds5.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds5.point;
            TextView point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = ViewIds5.point_container;
            FrameLayout pointContainer = ViewBindings.findChildViewById(rootView, id);
            if (pointContainer == null) {
                break missingId;
            }

            id = ViewIds5.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = ViewIds5.title;
            ImageView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new DalvaviaEpisodeQuestionRightDialogBinding((ConstraintLayout) rootView, animView,
                    icon, point, pointContainer, tip, title);
        }
        // Example: if anim_view and icon are found but point is absent, the third check breaks
        // with id equal to ViewIds5.point, and getResourceName expands it to a package:id/point
        // style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
