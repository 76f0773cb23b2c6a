/*
 * Binds a single ingredient entry: a LinearLayout root holding a ShadowView indicator and a name
 * TextView. inflate reads LayoutIds.health_report_ingredient_item and calls bind, which requires
 * ingredient_indicator and then ingredient_name and throws a NullPointerException naming whichever
 * is missing first. With attachToParent true, the three-argument inflate adds the new item to the
 * given parent yet still returns the item's own binding, because inflation itself never attaches.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class HealthReportIngredientItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShadowView ingredientIndicator;

    @NonNull
    public final TextView ingredientName;

    public HealthReportIngredientItemBinding(@NonNull LinearLayout rootView, @NonNull ShadowView ingredientIndicator, @NonNull TextView ingredientName) {
        this.rootView = rootView;
        this.ingredientIndicator = ingredientIndicator;
        this.ingredientName = ingredientName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthReportIngredientItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthReportIngredientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.health_report_ingredient_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthReportIngredientItemBinding bind(@NonNull View rootView) {
        // If ingredient_indicator is absent, ingredient_name is never looked up and the message is
        // built from ViewIds.ingredient_indicator.
        int id;
        id = ViewIds.ingredient_indicator;
        ShadowView ingredientIndicator = (ShadowView) ViewBindings.findChildViewById(rootView, id);
        if (ingredientIndicator != null) {
            id = ViewIds.ingredient_name;
            TextView ingredientName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ingredientName != null) {
                // Casting the root to LinearLayout happens only after both children are found, so
                // a root of another class fails here rather than earlier.
                return new HealthReportIngredientItemBinding((LinearLayout) rootView, ingredientIndicator, ingredientName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
