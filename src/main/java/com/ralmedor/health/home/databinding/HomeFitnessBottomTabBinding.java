/*
 * Binds one bottom tab layout, giving typed access to its baseline text, its focus indicator image
 * and its label text under a root ConstraintLayout. inflate builds the tree from
 * LayoutIds.home_fitness_bottom_tab and calls bind. bind finds the three child views by ID and
 * creates the binding only when all three are there. If one is missing, bind throws a
 * NullPointerException that names it.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFitnessBottomTabBinding implements ViewBinding {
    /**
     * The root view of one tab; getRoot returns it to whoever hosts the tab.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tabBaseline;

    @NonNull
    public final ImageView tabFocusIndicator;

    @NonNull
    public final TextView tabText;

    public HomeFitnessBottomTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tabBaseline, @NonNull ImageView tabFocusIndicator,
            @NonNull TextView tabText) {
        this.rootView = rootView;
        this.tabBaseline = tabBaseline;
        this.tabFocusIndicator = tabFocusIndicator;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFitnessBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFitnessBottomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added by hand after inflating so that bind always gets the tab's own root.
        // With attachToParent true, the parent must be non-null.
        View root = inflater.inflate(LayoutIds.home_fitness_bottom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFitnessBottomTabBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        // If tab_baseline is missing, the block breaks right away with id set to it, and the two
        // later lookups never run.
        missingId: {
            id = ResourceIds.tab_baseline;
            TextView tabBaseline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabBaseline == null) {
                break missingId;
            }

            id = ResourceIds.tab_focus_indicator;
            ImageView tabFocusIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabFocusIndicator == null) {
                break missingId;
            }

            id = ResourceIds.tab_text;
            TextView tabText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast fail with ClassCastException.
            return new HomeFitnessBottomTabBinding((ConstraintLayout) rootView, tabBaseline,
                    tabFocusIndicator, tabText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
