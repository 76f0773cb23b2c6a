/*
 * Binds one spec segment from LayoutIds5.ke_spec_segment: a LinearLayout root with an FbFlowLayout
 * of items and a title TextView. inflate builds the tree and calls bind, which finds the items
 * first and the title second. bind builds the binding only if both exist; otherwise it throws with
 * the missing id's resource name.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.FbFlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeSpecSegmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * FbFlowLayout is a custom class, so the view under spec_items must be that type or the cast
     * in bind throws ClassCastException.
     */
    @NonNull
    public final FbFlowLayout specItems;
    @NonNull
    public final TextView specTitle;

    public KeSpecSegmentBinding(@NonNull LinearLayout rootView, @NonNull FbFlowLayout specItems,
                                 @NonNull TextView specTitle) {
        this.rootView = rootView;
        this.specItems = specItems;
        this.specTitle = specTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeSpecSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSpecSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so that the returned view is the segment root bind expects;
        // attaching happens afterwards, and only when asked for.
        View root = inflater.inflate(LayoutIds5.ke_spec_segment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSpecSegmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // spec_items is checked before spec_title, so when both are missing the message names
            // spec_items.
            id = ViewIds6.spec_items;
            FbFlowLayout specItems = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (specItems != null) {
                id = ViewIds6.spec_title;
                TextView specTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (specTitle != null) {
                    // The root is cast to LinearLayout only here, after both children were found.
                    return new KeSpecSegmentBinding((LinearLayout) rootView, specItems, specTitle);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
