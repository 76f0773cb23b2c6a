/*
 * Binds a FrameLayout root to an indicator image and a name text, the two children found by ID.
 * inflate inflates without attaching, optionally adds the root to the parent, and then calls bind.
 * bind returns a holder only when both children exist, and otherwise throws a NullPointerException
 * naming the missing ID.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;

import unnamed.PayIds;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupNavTabItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as FrameLayout rather than ConstraintLayout, matching the cast in bind; getRoot
     * returns this narrower type.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView navTabIndicator;

    @androidx.annotation.NonNull
    public final android.widget.TextView navTabName;

    /**
     * Assigns the given views without checks; bind is the path that proves they are non-null.
     */
    public SalesGroupNavTabItemBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull android.widget.ImageView navTabIndicator, @androidx.annotation.NonNull android.widget.TextView navTabName) {
        this.rootView = rootView;
        this.navTabIndicator = navTabIndicator;
        this.navTabName = navTabName;
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SalesGroupNavTabItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach false, then calls addView when attachToParent is true, which
     * needs a non-null parent.
     */
    @androidx.annotation.NonNull
    public static SalesGroupNavTabItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PayLayouts.sales_group_nav_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SalesGroupNavTabItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is set before each lookup, so if nav_tab_indicator is missing the error names it and
        // nav_tab_name is never searched.
        int id;
        missingId: {
            id = PayIds.nav_tab_indicator;
            android.widget.ImageView navTabIndicator = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (navTabIndicator == null) {
                break missingId;
            }

            id = PayIds.nav_tab_name;
            android.widget.TextView navTabName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (navTabName == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with a ClassCastException, after both
            // children were found.
            return new SalesGroupNavTabItemBinding((android.widget.FrameLayout) rootView, navTabIndicator,
                    navTabName);
        }
        // Only reached by a break; converts the saved ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
