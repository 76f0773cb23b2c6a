/*
 * Holds typed references to a tag group layout: a ConstraintLayout root with a RecyclerView and a
 * TextView below it. inflate builds the tree and passes it to bind. bind looks up both children by
 * ID, recycler_view first, and throws a NullPointerException naming the first one missing.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MyLectureDetailTagGroupViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tagGroupName;

    public MyLectureDetailTagGroupViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tagGroupName) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tagGroupName = tagGroupName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailTagGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailTagGroupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the layout root, not the parent, reaches bind. Passing
        // attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds5.my_lecture_detail_tag_group_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailTagGroupViewBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the constructor call and reaches the throw below, with id naming the
        // view that was absent. If both are absent, only recycler_view is reported.
        missingId: {
            id = ViewIds6.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds6.tag_group_name;
            TextView tagGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagGroupName == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another class throws
            // ClassCastException instead of the missing-view error.
            return new MyLectureDetailTagGroupViewBinding((ConstraintLayout) rootView, recyclerView, tagGroupName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
