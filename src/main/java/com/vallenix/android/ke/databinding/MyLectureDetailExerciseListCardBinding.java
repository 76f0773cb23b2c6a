/*
 * Holds typed references to the views of an exercise-list card: a RecyclerView, an icon, a title
 * container and an unfinished-count text. Both inflate overloads end in bind, which requires each
 * of the four ids and throws naming an absent one; the root must be a ShadowConstraintLayout.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class MyLectureDetailExerciseListCardBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final RecyclerView exerciseList;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView unfinishedExerciseCount;

    /**
     * Assigns the references without checks; bind is the path that guarantees each is present.
     */
    public MyLectureDetailExerciseListCardBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull RecyclerView exerciseList, @NonNull ImageView icon,
            @NonNull ConstraintLayout titleContainer,
            @NonNull TextView unfinishedExerciseCount) {
        this.rootView = rootView;
        this.exerciseList = exerciseList;
        this.icon = icon;
        this.titleContainer = titleContainer;
        this.unfinishedExerciseCount = unfinishedExerciseCount;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailExerciseListCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailExerciseListCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so LayoutParams come from parent while the inflated root itself is
        // returned; addView below then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds5.my_lecture_detail_exercise_list_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailExerciseListCardBinding bind(@NonNull View rootView) {
        // Resolves each child view in layout order; the first missing id is reported.
        int id;
        // Each failed lookup breaks here to the throw below, with id holding the id that was just
        // tried.
        missingId: {
            id = ViewIds6.exercise_list;
            // The lookup result is cast to RecyclerView at this assignment, so another view class
            // under this id throws ClassCastException instead of reaching the null check.
            RecyclerView exerciseList = ViewBindings.findChildViewById(rootView, id);
            if (exerciseList == null) {
                break missingId;
            }

            id = ViewIds6.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds6.title_container;
            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = ViewIds6.unfinished_exercise_count;
            TextView unfinishedExerciseCount = ViewBindings.findChildViewById(rootView, id);
            if (unfinishedExerciseCount == null) {
                // For example, with only unfinished_exercise_count absent, the first three lookups
                // succeed and the message names that id's resource.
                break missingId;
            }

            // The root is cast only here, after all four children are found, so a root that is not
            // a ShadowConstraintLayout fails late with ClassCastException.
            return new MyLectureDetailExerciseListCardBinding((ShadowConstraintLayout) rootView, exerciseList, icon,
                    titleContainer, unfinishedExerciseCount);
        }
        // Reached only by a break; throwing rather than returning null keeps a partly filled
        // binding from callers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
