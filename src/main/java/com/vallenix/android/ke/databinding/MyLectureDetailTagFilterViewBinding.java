/*
 * Holds typed references to the views of the tag filter layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up seven required children by ID in a fixed order, stops at the first one absent and
 * reports it by resource name. Once built, the object only keeps the references it was given, and
 * all its fields are final.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class MyLectureDetailTagFilterViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final LinearLayout filterContainer;

    /**
     * Typed as a plain View, so bind accepts whatever view class carries the mask_view ID and does
     * no cast for it.
     */
    @NonNull
    public final View maskView;

    @NonNull
    public final TextView reset;

    @NonNull
    public final ConstraintLayout resetAndConfirmContainer;

    /**
     * The same object as rootView. bind takes it from the root itself rather than by ID lookup, so
     * it can never be missing.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView shade;

    public MyLectureDetailTagFilterViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
            @NonNull LinearLayout filterContainer, @NonNull View maskView, @NonNull TextView reset,
            @NonNull ConstraintLayout resetAndConfirmContainer, @NonNull ConstraintLayout rootContainer,
            @NonNull NestedScrollView scrollView, @NonNull ImageView shade) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.filterContainer = filterContainer;
        this.maskView = maskView;
        this.reset = reset;
        this.resetAndConfirmContainer = resetAndConfirmContainer;
        this.rootContainer = rootContainer;
        this.scrollView = scrollView;
        this.shade = shade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailTagFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailTagFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the returned view
        // is the layout root rather than the parent. The parent is still passed so the root's
        // layout params are built for it. When attachToParent is true, parent must be non-null,
        // since it is dereferenced below.
        View root = inflater.inflate(LayoutIds5.my_lecture_detail_tag_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailTagFilterViewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a break leaves the block it still holds the ID of the
        // view that was not found.
        int id;
        missingId: {
            id = ViewIds6.confirm;
            TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = ViewIds6.filter_container;
            LinearLayout filterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }

            id = ViewIds6.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = ViewIds6.reset;
            TextView reset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = ViewIds6.reset_and_confirm_container;
            ConstraintLayout resetAndConfirmContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (resetAndConfirmContainer == null) {
                break missingId;
            }

            // Only a cast, never null, so it cannot trigger the break. A root that is not a
            // ConstraintLayout fails here with ClassCastException.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = ViewIds6.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds6.shade;
            ImageView shade = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shade == null) {
                break missingId;
            }

            return new MyLectureDetailTagFilterViewBinding((ConstraintLayout) rootView, confirm, filterContainer,
                    maskView, reset, resetAndConfirmContainer, rootContainer, scrollView, shade);
        }
        // For example, if confirm is found but filter_container is not, id still holds
        // ViewIds6.filter_container, and the message ends with its resource name in the form
        // package:id/filter_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
