/*
 * Gives typed access to the fitness add dialog's views: an add area, two add panels, a cancel
 * frame and two text views, all under a root ConstraintLayout. The view tree comes from inflate,
 * which uses LayoutIds.home_fitness_add_dialog, or from the caller through bind. bind checks the
 * six child IDs in the order the constructor takes them and stops at the first one not found.
 * Because the constructor is reached only after every lookup succeeds, callers can use any field
 * without a null check.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFitnessAddDialogBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; the add area is a separate ConstraintLayout found
     * beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout addArea;

    @NonNull
    public final ShadowConstraintLayout addFood;

    @NonNull
    public final ShadowConstraintLayout addWeight;

    @NonNull
    public final ShadowFrameLayout cancel;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView weightTitle;

    public HomeFitnessAddDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addArea, @NonNull ShadowConstraintLayout addFood,
            @NonNull ShadowConstraintLayout addWeight, @NonNull ShadowFrameLayout cancel,
            @NonNull TextView title, @NonNull TextView weightTitle) {
        this.rootView = rootView;
        this.addArea = addArea;
        this.addFood = addFood;
        this.addWeight = addWeight;
        this.cancel = cancel;
        this.title = title;
        this.weightTitle = weightTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFitnessAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params from, and the root
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFitnessAddDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach left false and adding the root by hand keeps the returned view
        // equal to the layout root. When attachToParent is true, the parent must not be null.
        View root = inflater.inflate(LayoutIds.home_fitness_add_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFitnessAddDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        // If cancel and title are both missing, id is still cancel when the block breaks, because
        // the title lookup is never reached; only the first gap is reported.
        missingId: {
            id = ResourceIds.add_area;
            ConstraintLayout addArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (addArea == null) {
                break missingId;
            }

            id = ResourceIds.add_food;
            ShadowConstraintLayout addFood = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (addFood == null) {
                break missingId;
            }

            id = ResourceIds.add_weight;
            ShadowConstraintLayout addWeight = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (addWeight == null) {
                break missingId;
            }

            // A view with this ID that is not a ShadowFrameLayout makes the cast throw
            // ClassCastException instead of the named error.
            id = ResourceIds.cancel;
            ShadowFrameLayout cancel = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = ResourceIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.weight_title;
            TextView weightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weightTitle == null) {
                break missingId;
            }

            // The root is cast only after every child lookup has succeeded, so a root that is not
            // a ConstraintLayout shows up here as ClassCastException.
            return new HomeFitnessAddDialogBinding((ConstraintLayout) rootView, addArea, addFood,
                    addWeight, cancel, title, weightTitle);
        }
        // The ID left in id is turned into its resource name so the message tells which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
