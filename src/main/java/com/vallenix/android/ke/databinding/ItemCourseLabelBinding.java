/*
 * Binds a small layout, a LinearLayout root holding one TextView, to typed fields. inflate builds
 * it from LayoutIds5.item_course_label and passes the root to bind. bind finds course_text, casts
 * the root, and builds the instance. If the text view is missing, bind throws instead of
 * returning.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class ItemCourseLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView courseText;

    public ItemCourseLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView courseText) {
        this.rootView = rootView;
        this.courseText = courseText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseLabelBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only hold ViewIds6.course_text when the break reaches the
        // error path.
        missingId: {
            id = ViewIds6.course_text;
            TextView courseText = ViewBindings.findChildViewById(rootView, id);
            if (courseText == null) {
                break missingId;
            }

            // The root is cast rather than searched for, since ViewBindings.findChildViewById
            // looks only beneath it. A root that is not a LinearLayout throws ClassCastException
            // here.
            return new ItemCourseLabelBinding((LinearLayout) rootView, courseText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCourseLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params. A true
        // attachToParent then requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(LayoutIds5.item_course_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
