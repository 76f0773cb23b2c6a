/*
 * Binds the horizontal expandable-text layout: a ConstraintLayout root with a content TextView and
 * an expand TextView. inflate creates the layout, optionally attaches it, and passes its root to
 * bind. bind finds both TextViews by id before constructing the binding, and if either is missing
 * it throws a NullPointerException with that id's resource name.
 */
package com.vallenix.android.moment_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.MomentIds;
import unnamed.MomentLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentExpandableHorizontalTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView expandView;

    public MomentExpandableHorizontalTextBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull TextView contentView, @NonNull TextView expandView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.expandView = expandView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentExpandableHorizontalTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentExpandableHorizontalTextBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root, not parent; when attachToParent
        // is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(MomentLayouts.moment_expandable_horizontal_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentExpandableHorizontalTextBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            // content_view is checked before expand_view, so if both are absent the error names
            // content_view.
            id = MomentIds.content_view;
            TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = MomentIds.expand_view;
            TextView expandView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expandView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of another type throws a
            // ClassCastException even after both lookups succeed.
            return new MomentExpandableHorizontalTextBinding((ConstraintLayout) rootView, contentView, expandView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
