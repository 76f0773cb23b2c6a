/*
 * Wraps one inflated copy of the LayoutIds.home_weight layout and gives typed, final references to
 * its root LinearLayout and to each required child view, among them a HealthLineChart, several
 * shadow-styled containers and a ConstraintLayout Group. Control runs from either inflate overload
 * into bind, which resolves every child by id and hands the results to the constructor. Code that
 * already holds an inflated view can call bind directly. Every reference is set once and never
 * changes. bind fails at once with an exception instead of returning a binding that lacks a view.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.ralmedor.android.health.common.ui.HealthLineChart;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Does no work after construction beyond carrying the view references bind found, and its fields
 * are final, so each inflated view tree needs its own binding.
 */
public final class HomeWeightBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it is
     * given to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView decrementArrow;

    @NonNull
    public final ImageView sectionWeightHistoryIcon;

    @NonNull
    public final TextView sectionWeightHistoryText;

    @NonNull
    public final ImageView sectionWeightRecordIcon;

    @NonNull
    public final TextView sectionWeightRecordText;

    @NonNull
    public final TextView weightChange;

    @NonNull
    public final ConstraintLayout weightChangeArea;

    @NonNull
    public final TextView weightChangeUnit;

    @NonNull
    public final TextView weightCurr;

    @NonNull
    public final ShadowFrameLayout weightCurrArea;

    @NonNull
    public final HealthLineChart weightHistory;

    @NonNull
    public final ImageView weightHistoryEmpty;

    @NonNull
    public final TextView weightInit;

    @NonNull
    public final ConstraintLayout weightInitArea;

    @NonNull
    public final ShadowButton weightRecordBtn;

    @NonNull
    public final TextView weightTarget;

    @NonNull
    public final ConstraintLayout weightTargetArea;

    @NonNull
    public final ImageView weightTargetComplete;

    /**
     * A ConstraintLayout Group is a helper that refers to other views by id, and setting its
     * visibility applies to those views; it is looked up here like any drawn view.
     */
    @NonNull
    public final Group weightTargetCompleteGroup;

    @NonNull
    public final ImageView weightTargetCompleteText;

    @NonNull
    public final ShadowLinearLayout weightTargetEdit;

    /**
     * Only stores its arguments; the NonNull annotations are not checked at runtime, so a null
     * passed here goes unnoticed until the field is used, while bind checks every child for null
     * before calling.
     */
    public HomeWeightBinding(@NonNull LinearLayout rootView, @NonNull ImageView decrementArrow,
            @NonNull ImageView sectionWeightHistoryIcon, @NonNull TextView sectionWeightHistoryText,
            @NonNull ImageView sectionWeightRecordIcon, @NonNull TextView sectionWeightRecordText,
            @NonNull TextView weightChange, @NonNull ConstraintLayout weightChangeArea,
            @NonNull TextView weightChangeUnit, @NonNull TextView weightCurr,
            @NonNull ShadowFrameLayout weightCurrArea, @NonNull HealthLineChart weightHistory,
            @NonNull ImageView weightHistoryEmpty, @NonNull TextView weightInit,
            @NonNull ConstraintLayout weightInitArea, @NonNull ShadowButton weightRecordBtn,
            @NonNull TextView weightTarget, @NonNull ConstraintLayout weightTargetArea,
            @NonNull ImageView weightTargetComplete, @NonNull Group weightTargetCompleteGroup,
            @NonNull ImageView weightTargetCompleteText, @NonNull ShadowLinearLayout weightTargetEdit) {
        this.rootView = rootView;
        this.decrementArrow = decrementArrow;
        this.sectionWeightHistoryIcon = sectionWeightHistoryIcon;
        this.sectionWeightHistoryText = sectionWeightHistoryText;
        this.sectionWeightRecordIcon = sectionWeightRecordIcon;
        this.sectionWeightRecordText = sectionWeightRecordText;
        this.weightChange = weightChange;
        this.weightChangeArea = weightChangeArea;
        this.weightChangeUnit = weightChangeUnit;
        this.weightCurr = weightCurr;
        this.weightCurrArea = weightCurrArea;
        this.weightHistory = weightHistory;
        this.weightHistoryEmpty = weightHistoryEmpty;
        this.weightInit = weightInit;
        this.weightInitArea = weightInitArea;
        this.weightRecordBtn = weightRecordBtn;
        this.weightTarget = weightTarget;
        this.weightTargetArea = weightTargetArea;
        this.weightTargetComplete = weightTargetComplete;
        this.weightTargetCompleteGroup = weightTargetCompleteGroup;
        this.weightTargetCompleteText = weightTargetCompleteText;
        this.weightTargetEdit = weightTargetEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeWeightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build LayoutParams for the root, so
        // layout_ attributes on the layout's root element are not applied; use the three-argument
        // form with a parent when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies
        // LayoutParams and the returned view is the layout's own root rather than the parent;
        // bind's cast and lookups depend on getting that root.
        View root = inflater.inflate(LayoutIds.home_weight, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeWeightBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Labeled block: a missing view jumps past the return to the error code below, with id
        // still holding that view's resource id. Lookups run in field order and stop at the first
        // miss. If both weight_curr and weight_target are absent, only weight_curr is reported and
        // nothing after it is searched.
        missingId: {
            id = ResourceIds.decrement_arrow;
            ImageView decrementArrow = ViewBindings.findChildViewById(rootView, id);
            if (decrementArrow == null) {
                break missingId;
            }

            id = ResourceIds.section_weight_history_icon;
            ImageView sectionWeightHistoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (sectionWeightHistoryIcon == null) {
                break missingId;
            }

            id = ResourceIds.section_weight_history_text;
            TextView sectionWeightHistoryText = ViewBindings.findChildViewById(rootView, id);
            if (sectionWeightHistoryText == null) {
                break missingId;
            }

            id = ResourceIds.section_weight_record_icon;
            ImageView sectionWeightRecordIcon = ViewBindings.findChildViewById(rootView, id);
            if (sectionWeightRecordIcon == null) {
                break missingId;
            }

            id = ResourceIds.section_weight_record_text;
            TextView sectionWeightRecordText = ViewBindings.findChildViewById(rootView, id);
            if (sectionWeightRecordText == null) {
                break missingId;
            }

            id = ResourceIds.weight_change;
            TextView weightChange = ViewBindings.findChildViewById(rootView, id);
            if (weightChange == null) {
                break missingId;
            }

            id = ResourceIds.weight_change_area;
            ConstraintLayout weightChangeArea = ViewBindings.findChildViewById(rootView, id);
            if (weightChangeArea == null) {
                break missingId;
            }

            id = ResourceIds.weight_change_unit;
            TextView weightChangeUnit = ViewBindings.findChildViewById(rootView, id);
            if (weightChangeUnit == null) {
                break missingId;
            }

            id = ResourceIds.weight_curr;
            TextView weightCurr = ViewBindings.findChildViewById(rootView, id);
            if (weightCurr == null) {
                break missingId;
            }

            id = ResourceIds.weight_curr_area;
            ShadowFrameLayout weightCurrArea = ViewBindings.findChildViewById(rootView, id);
            if (weightCurrArea == null) {
                break missingId;
            }

            id = ResourceIds.weight_history;
            HealthLineChart weightHistory = ViewBindings.findChildViewById(rootView, id);
            if (weightHistory == null) {
                break missingId;
            }

            id = ResourceIds.weight_history_empty;
            ImageView weightHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
            if (weightHistoryEmpty == null) {
                break missingId;
            }

            id = ResourceIds.weight_init;
            TextView weightInit = ViewBindings.findChildViewById(rootView, id);
            if (weightInit == null) {
                break missingId;
            }

            id = ResourceIds.weight_init_area;
            ConstraintLayout weightInitArea = ViewBindings.findChildViewById(rootView, id);
            if (weightInitArea == null) {
                break missingId;
            }

            id = ResourceIds.weight_record_btn;
            ShadowButton weightRecordBtn = ViewBindings.findChildViewById(rootView, id);
            if (weightRecordBtn == null) {
                break missingId;
            }

            id = ResourceIds.weight_target;
            TextView weightTarget = ViewBindings.findChildViewById(rootView, id);
            if (weightTarget == null) {
                break missingId;
            }

            id = ResourceIds.weight_target_area;
            ConstraintLayout weightTargetArea = ViewBindings.findChildViewById(rootView, id);
            if (weightTargetArea == null) {
                break missingId;
            }

            id = ResourceIds.weight_target_complete;
            ImageView weightTargetComplete = ViewBindings.findChildViewById(rootView, id);
            if (weightTargetComplete == null) {
                break missingId;
            }

            id = ResourceIds.weight_target_complete_group;
            Group weightTargetCompleteGroup = ViewBindings.findChildViewById(rootView, id);
            if (weightTargetCompleteGroup == null) {
                break missingId;
            }

            id = ResourceIds.weight_target_complete_text;
            ImageView weightTargetCompleteText = ViewBindings.findChildViewById(rootView, id);
            if (weightTargetCompleteText == null) {
                break missingId;
            }

            id = ResourceIds.weight_target_edit;
            ShadowLinearLayout weightTargetEdit = ViewBindings.findChildViewById(rootView, id);
            if (weightTargetEdit == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast throws ClassCastException
            // if rootView is not a LinearLayout, so bind must receive the root of this layout, not
            // one of its children or another layout's root.
            return new HomeWeightBinding((LinearLayout) rootView, decrementArrow,
                    sectionWeightHistoryIcon, sectionWeightHistoryText, sectionWeightRecordIcon,
                    sectionWeightRecordText, weightChange, weightChangeArea, weightChangeUnit,
                    weightCurr, weightCurrArea, weightHistory, weightHistoryEmpty, weightInit,
                    weightInitArea, weightRecordBtn, weightTarget, weightTargetArea,
                    weightTargetComplete, weightTargetCompleteGroup, weightTargetCompleteText,
                    weightTargetEdit);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never get a partial binding: a required view that is absent always ends in this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
