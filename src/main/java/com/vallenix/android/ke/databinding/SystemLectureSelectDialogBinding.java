/*
 * Gives typed access to the system_lecture_select_dialog layout: a ShadowConstraintLayout root
 * with a close ImageView, a RecyclerView and a title TextView. inflate builds the tree and passes
 * it to bind, which looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first missing one. The layout field refers to the root itself, so the root can be
 * reached through both root and layout.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds5;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;

public final class SystemLectureSelectDialogBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView close;

    /**
     * Same instance as root; bind takes it from rootView by a cast, not by an id.
     */
    @NonNull
    public final ShadowConstraintLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    public SystemLectureSelectDialogBinding(@NonNull ShadowConstraintLayout root, @NonNull ImageView close,
            @NonNull ShadowConstraintLayout layout, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.root = root;
        this.close = close;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SystemLectureSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemLectureSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout params; attaching happens through addView below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(LayoutIds5.system_lecture_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemLectureSelectDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception can name the missing view.
        int id;
        // Checks run close, then the root cast, then recycler_view, then title; the first failure
        // decides which exception is thrown, either NullPointerException for a missing id or
        // ClassCastException for a wrong root type.
        missingId: {
            id = ViewIds6.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            ShadowConstraintLayout layout = (ShadowConstraintLayout) rootView;

            // This layout uses the recycler_view id, while the material set layouts use
            // recycle_view.
            id = ViewIds6.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds6.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SystemLectureSelectDialogBinding((ShadowConstraintLayout) rootView, close, layout, recyclerView,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
