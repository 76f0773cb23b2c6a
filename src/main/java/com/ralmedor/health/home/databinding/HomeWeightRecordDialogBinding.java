/*
 * Binds the LayoutIds.home_weight_record_dialog layout, whose root is a ConstraintLayout, to typed
 * references for a ShadowButton, a RuleView and a ShadowFrameLayout. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up each child by id and builds the
 * binding, or throws with the name of the first id it cannot find.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.ralmedor.android.health.common.ui.RuleView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeWeightRecordDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowButton saveButton;

    /**
     * The field name differs from its id: bind fills it from ResourceIds.weight, and saveButton
     * likewise comes from ResourceIds.save.
     */
    @NonNull
    public final RuleView weightRuler;

    @NonNull
    public final ShadowFrameLayout weightArea;

    public HomeWeightRecordDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowButton saveButton, @NonNull RuleView weightRuler,
            @NonNull ShadowFrameLayout weightArea) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.weightRuler = weightRuler;
        this.weightArea = weightArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeWeightRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeWeightRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching is done by addView below, and only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(LayoutIds.home_weight_record_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeWeightRecordDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Checks run in the order save, weight, weight_area, and the block is left at the first
        // null, so a missing save view is reported even when the other two are absent as well.
        missingId: {
            id = ResourceIds.save;
            ShadowButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = ResourceIds.weight;
            RuleView weightRuler = ViewBindings.findChildViewById(rootView, id);
            if (weightRuler == null) {
                break missingId;
            }

            id = ResourceIds.weight_area;
            ShadowFrameLayout weightArea = ViewBindings.findChildViewById(rootView, id);
            if (weightArea == null) {
                break missingId;
            }

            // The cast needs rootView to be this dialog's ConstraintLayout root; any other view
            // type fails with ClassCastException.
            return new HomeWeightRecordDialogBinding((ConstraintLayout) rootView, saveButton,
                    weightRuler, weightArea);
        }
        // The numeric id is turned into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
