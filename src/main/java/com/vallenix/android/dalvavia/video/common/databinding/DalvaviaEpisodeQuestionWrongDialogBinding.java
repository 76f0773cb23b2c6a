/*
 * Binds the wrong-answer dialog layout, which has only an icon and a tip text under a
 * ConstraintLayout root. inflate builds the tree from
 * LayoutIds4.dalvavia_episode_question_wrong_dialog, and bind finds both children by ID before the
 * constructor stores them.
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

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;

public final class DalvaviaEpisodeQuestionWrongDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tip;

    public DalvaviaEpisodeQuestionWrongDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull TextView tip) {
        this.rootView = rootView;
        this.icon = icon;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DalvaviaEpisodeQuestionWrongDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DalvaviaEpisodeQuestionWrongDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the layout root; the parent only shapes its
        // layout params, and attaching is done by hand below.
        View root = inflater.inflate(LayoutIds4.dalvavia_episode_question_wrong_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DalvaviaEpisodeQuestionWrongDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // id is overwritten before each lookup, so when a check breaks out, id names the view that
        // was not found.
        missingId: {
            id = ViewIds5.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds5.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // Both children were found; the root is cast to ConstraintLayout, and a root of any
            // other type throws ClassCastException.
            return new DalvaviaEpisodeQuestionWrongDialogBinding((ConstraintLayout) rootView, icon,
                    tip);
        }
        // Example: with icon present and tip absent, the loop breaks on the second check, so the
        // message carries the resource name of ViewIds5.tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
