/*
 * Holds typed references to the icon, qa, red-dot and title views of one function item, whose
 * fields match the singleFunc fields of MyLectureDetailFuncCardBinding by name, minus the arrow
 * and bar. Both inflate overloads end in bind, which requires all four ids and throws naming an
 * absent one.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class MyLectureDetailFuncItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView funcIcon;

    @NonNull
    public final ImageView funcQa;

    @NonNull
    public final ImageView funcRedDot;

    @NonNull
    public final TextView funcTitle;

    /**
     * Stores the references unchecked; bind ensures each exists.
     */
    public MyLectureDetailFuncItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView funcIcon, @NonNull ImageView funcQa, @NonNull ImageView funcRedDot,
            @NonNull TextView funcTitle) {
        this.rootView = rootView;
        this.funcIcon = funcIcon;
        this.funcQa = funcQa;
        this.funcRedDot = funcRedDot;
        this.funcTitle = funcTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailFuncItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailFuncItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so parent only supplies LayoutParams and the root itself is returned; a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds5.my_lecture_detail_func_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailFuncItemViewBinding bind(@NonNull View rootView) {
        // Resolves each child view in layout order; the first missing id is reported.
        int id;
        // Each null lookup breaks to the throw below with id set to the id just tried.
        missingId: {
            id = ViewIds6.func_icon;
            ImageView funcIcon = ViewBindings.findChildViewById(rootView, id);
            if (funcIcon == null) {
                break missingId;
            }

            id = ViewIds6.func_qa;
            // The result is cast to ImageView at assignment, so another class under func_qa throws
            // ClassCastException rather than reaching the null check.
            ImageView funcQa = ViewBindings.findChildViewById(rootView, id);
            if (funcQa == null) {
                break missingId;
            }

            id = ViewIds6.func_red_dot;
            ImageView funcRedDot = ViewBindings.findChildViewById(rootView, id);
            if (funcRedDot == null) {
                break missingId;
            }

            id = ViewIds6.func_title;
            TextView funcTitle = ViewBindings.findChildViewById(rootView, id);
            if (funcTitle == null) {
                // For example, with only func_title absent, the three image lookups succeed and
                // the message names func_title's resource.
                break missingId;
            }

            // The ConstraintLayout cast of the root comes last, so a root of another type fails
            // only after all four children are found.
            return new MyLectureDetailFuncItemViewBinding((ConstraintLayout) rootView, funcIcon, funcQa, funcRedDot,
                    funcTitle);
        }
        // Reached only by a break; throwing keeps a partly filled binding from callers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
