/*
 * Holds typed references to a layout with a RelativeLayout root and one required RecyclerView.
 * inflate builds the tree and passes it to bind, which casts the root and looks up recycler_view.
 * If that view is absent, bind throws a NullPointerException with the ID's resource name.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MyLectureHomeFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The same object as rootView; bind sets it from the root cast, not by ID lookup.
     */
    @NonNull
    public final RelativeLayout rootAlias;

    @NonNull
    public final RecyclerView recyclerView;

    public MyLectureHomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootAlias,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.rootAlias = rootAlias;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the layout root reaches bind. Passing attachToParent as true with a
        // null parent fails at addView.
        View root = inflater.inflate(LayoutIds5.my_lecture_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureHomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before recycler_view is checked.
            RelativeLayout rootAlias = (RelativeLayout) rootView;

            id = ViewIds6.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new MyLectureHomeFragmentBinding((RelativeLayout) rootView, rootAlias, recyclerView);
        }
        // Only reached through the break, when recycler_view was not found, so id always holds
        // that ID here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
