/*
 * Holds typed references to the views of an exercise-list row: five text views and a divider
 * inside a ConstraintLayout root. Both inflate overloads end in bind, which requires every id,
 * throws naming an absent one and otherwise builds the binding.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class MyLectureDetailExerciseListItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView suggest;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView toExercise;

    /**
     * Stores the references unchecked; only bind confirms each view exists.
     */
    public MyLectureDetailExerciseListItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView date, @NonNull View divider, @NonNull TextView suggest,
            @NonNull TextView time, @NonNull TextView title, @NonNull TextView toExercise) {
        this.rootView = rootView;
        this.date = date;
        this.divider = divider;
        this.suggest = suggest;
        this.time = time;
        this.title = title;
        this.toExercise = toExercise;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailExerciseListItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailExerciseListItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater uses parent only for LayoutParams and returns the root
        // itself; a true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(LayoutIds5.my_lecture_detail_exercise_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailExerciseListItemViewBinding bind(@NonNull View rootView) {
        // Resolves each child view in layout order; the first missing id is reported.
        int id;
        // Every failed lookup breaks to the throw below with id still set to the id just tried;
        // success returns from inside the block.
        missingId: {
            id = ViewIds6.date;
            // findChildViewById yields null when no descendant of rootView has the id; the result
            // is cast to TextView at assignment.
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = ViewIds6.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds6.suggest;
            TextView suggest = ViewBindings.findChildViewById(rootView, id);
            if (suggest == null) {
                break missingId;
            }

            id = ViewIds6.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = ViewIds6.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds6.to_exercise;
            TextView toExercise = ViewBindings.findChildViewById(rootView, id);
            if (toExercise == null) {
                // For example, if only to_exercise is absent, the five earlier lookups succeed, id
                // equals ViewIds6.to_exercise, and the message names that resource.
                break missingId;
            }

            // The root cast runs last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all six children are found.
            return new MyLectureDetailExerciseListItemViewBinding((ConstraintLayout) rootView, date, divider, suggest,
                    time, title, toExercise);
        }
        // Reached only by a break, turning the id into package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
