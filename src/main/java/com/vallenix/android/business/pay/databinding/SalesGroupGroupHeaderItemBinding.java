/*
 * Binds a ConstraintLayout root to three children found by ID: a text, a LinearLayout container
 * and a second text. Both inflate overloads lead to bind, which checks each child in order and
 * builds the holder only when all three exist. A missing child ends in a NullPointerException
 * whose message carries that child's resource name. A root or child of the wrong type raises a
 * ClassCastException.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;

import unnamed.PayIds;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupGroupHeaderItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView groupHeaderName;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout moreViewContainer;

    @androidx.annotation.NonNull
    public final android.widget.TextView moreViewText;

    /**
     * Keeps the references exactly as passed; null checks happen only in bind.
     */
    public SalesGroupGroupHeaderItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.TextView groupHeaderName, @androidx.annotation.NonNull android.widget.LinearLayout moreViewContainer, @androidx.annotation.NonNull android.widget.TextView moreViewText) {
        this.rootView = rootView;
        this.groupHeaderName = groupHeaderName;
        this.moreViewContainer = moreViewContainer;
        this.moreViewText = moreViewText;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no parent layout params and stays detached until the caller
     * adds it.
     */
    @androidx.annotation.NonNull
    public static SalesGroupGroupHeaderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and, if attachToParent is true, calls parent.addView itself; a
     * null parent with attachToParent true throws a NullPointerException there.
     */
    @androidx.annotation.NonNull
    public static SalesGroupGroupHeaderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PayLayouts.sales_group_group_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SalesGroupGroupHeaderItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is overwritten before every lookup, so after a break it holds the ID of the first
        // view that was missing. For example, if more_view_container is absent, more_view_text is
        // never looked up and the message names more_view_container.
        int id;
        missingId: {
            id = PayIds.group_header_name;
            android.widget.TextView groupHeaderName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (groupHeaderName == null) {
                break missingId;
            }

            id = PayIds.more_view_container;
            // The cast fails with a ClassCastException if the view with this ID is not a
            // LinearLayout.
            android.widget.LinearLayout moreViewContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreViewContainer == null) {
                break missingId;
            }

            id = PayIds.more_view_text;
            android.widget.TextView moreViewText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (moreViewText == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root is cast here, so its type is
            // checked last.
            return new SalesGroupGroupHeaderItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, groupHeaderName,
                    moreViewContainer, moreViewText);
        }
        // Only reached through a break; the numeric ID is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
