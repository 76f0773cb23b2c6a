/*
 * Binds the sticky header layout to a holder with a plain ConstraintLayout root and six children,
 * one of which is a ShadowConstraintLayout content area holding the header. Callers inflate
 * through the static methods, which pass the new tree to bind. bind resolves every child by ID in
 * a fixed order and throws on the first gap. The fields are final, so the holder stays tied to the
 * tree it was built from.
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

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class MyLectureDetailStickyHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Plain View with no cast in bind, so any view type under this ID is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView stickyHeaderArrow;

    /**
     * Unlike the card bindings, the shadowed layout here is a child found by ID rather than the
     * root; bind casts it and throws ClassCastException if the layout declares another type.
     */
    @NonNull
    public final ShadowConstraintLayout stickyHeaderContent;

    @NonNull
    public final TextView stickyHeaderCount;

    @NonNull
    public final TextView stickyHeaderSubTitle;

    @NonNull
    public final TextView stickyHeaderTitle;

    /**
     * Stores the arguments as given, with no lookup or null check.
     */
    public MyLectureDetailStickyHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull ImageView stickyHeaderArrow,
            @NonNull ShadowConstraintLayout stickyHeaderContent, @NonNull TextView stickyHeaderCount,
            @NonNull TextView stickyHeaderSubTitle, @NonNull TextView stickyHeaderTitle) {
        this.rootLayout = rootView;
        this.divider = divider;
        this.stickyHeaderArrow = stickyHeaderArrow;
        this.stickyHeaderContent = stickyHeaderContent;
        this.stickyHeaderCount = stickyHeaderCount;
        this.stickyHeaderSubTitle = stickyHeaderSubTitle;
        this.stickyHeaderTitle = stickyHeaderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyLectureDetailStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the header root is returned; parent only supplies layout params.
        View root = inflater.inflate(LayoutIds.my_lecture_detail_sticky_header, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailStickyHeaderBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress; a missing sticky_header_count leaves id at
        // ViewIds.sticky_header_count after divider, arrow and content were found.
        int id;
        missingId: {
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.sticky_header_arrow;
            ImageView stickyHeaderArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeaderArrow == null) {
                break missingId;
            }

            id = ViewIds.sticky_header_content;
            ShadowConstraintLayout stickyHeaderContent = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeaderContent == null) {
                break missingId;
            }

            id = ViewIds.sticky_header_count;
            TextView stickyHeaderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeaderCount == null) {
                break missingId;
            }

            id = ViewIds.sticky_header_sub_title;
            TextView stickyHeaderSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeaderSubTitle == null) {
                break missingId;
            }

            id = ViewIds.sticky_header_title;
            TextView stickyHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeaderTitle == null) {
                break missingId;
            }

            // The root cast requires a plain ConstraintLayout (or subclass) at the top of the
            // layout, or it throws ClassCastException.
            return new MyLectureDetailStickyHeaderBinding((ConstraintLayout) rootView, divider,
                    stickyHeaderArrow, stickyHeaderContent, stickyHeaderCount, stickyHeaderSubTitle,
                    stickyHeaderTitle);
        }
        // Turns the failed ID into its resource name for the NullPointerException message; an
        // unknown ID makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
