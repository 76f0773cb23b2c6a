/*
 * Binds the toast dialog layout to its content and title text, a NestedScrollView and an inner
 * ConstraintLayout, all found below a ConstraintLayout root. A binding comes from inflate or from
 * bind on an existing root. bind checks four ids in order and stops at the first missing one with
 * a NullPointerException giving that id's resource name.
 */
package com.vallenix.android.dalvavia.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import unnamed.LayoutResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds2;

public final class VideoToastDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView content;
    /**
     * Looked up below rootView by the root_view id and kept in its own field, apart from the
     * ConstraintLayout root held in rootView.
     */
    @NonNull
    public final NestedScrollView rootView2;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout wrapper;

    @NonNull
    public static VideoToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoToastDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root; when attaching is asked for, it is
        // done with addView, so the parent and the binding share that one root view.
        View root = inflater.inflate(LayoutResourceIds.video_toast_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return VideoToastDialogBinding.bind(root);
    }

    @NonNull
    public static VideoToastDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewResourceIds2.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = ViewResourceIds2.root_view;
                // Cast to NestedScrollView; a view of another class under root_view fails here
                // with a ClassCastException rather than the missing-view error.
                NestedScrollView rootView2 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                if (rootView2 != null) {
                    id = ViewResourceIds2.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = ViewResourceIds2.wrapper;
                        ConstraintLayout wrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (wrapper != null) {
                            // Reached only once content, root_view, title and wrapper have all
                            // been found; the outer root must be a ConstraintLayout for this cast
                            // to succeed.
                            return new VideoToastDialogBinding((ConstraintLayout) rootView, content,
                                    rootView2, title, wrapper);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public VideoToastDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView content, @NonNull NestedScrollView rootView2,
            @NonNull TextView title, @NonNull ConstraintLayout wrapper) {
        this.rootView = rootView;
        this.content = content;
        this.rootView2 = rootView2;
        this.title = title;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
