/*
 * Binds the nutrient section: a ConstraintLayout root with a title and icon, a HealthBarChart, a
 * flow layout for the nutrient list, and a content container alongside an empty-state frame.
 * inflate builds the tree from LayoutIds.health_report_nutrient and passes its root to bind. bind
 * looks up bar_chart, nutrient_list, section_content, section_empty, section_icon and
 * section_title in that order and constructs the binding only when all six exist. The section_ ids
 * match those in the ingredient layout, which causes no clash because lookups stay under the root
 * passed to bind.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.FbFlowLayout;
import com.ralmedor.health.fitness.report.HealthBarChart;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class HealthReportNutrientBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HealthBarChart barChart;

    @NonNull
    public final FbFlowLayout nutrientList;

    /**
     * Like sectionEmpty, this is required by bind, so both the content and the empty-state
     * containers exist in every instance.
     */
    @NonNull
    public final ConstraintLayout sectionContent;

    @NonNull
    public final FrameLayout sectionEmpty;

    @NonNull
    public final ImageView sectionIcon;

    @NonNull
    public final TextView sectionTitle;

    public HealthReportNutrientBinding(@NonNull ConstraintLayout rootView, @NonNull HealthBarChart barChart, @NonNull FbFlowLayout nutrientList, @NonNull ConstraintLayout sectionContent, @NonNull FrameLayout sectionEmpty, @NonNull ImageView sectionIcon, @NonNull TextView sectionTitle) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.nutrientList = nutrientList;
        this.sectionContent = sectionContent;
        this.sectionEmpty = sectionEmpty;
        this.sectionIcon = sectionIcon;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthReportNutrientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthReportNutrientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attaching through addView
        // afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.health_report_nutrient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthReportNutrientBinding bind(@NonNull View rootView) {
        // Records each id before its lookup, so with section_empty missing, the exception built
        // after the nested ifs names section_empty and the icon and title lookups are skipped.
        int id;
        id = ViewIds.bar_chart;
        // An unchecked cast: a view of another class under bar_chart throws ClassCastException
        // here instead of reaching the missing-view message.
        HealthBarChart barChart = (HealthBarChart) ViewBindings.findChildViewById(rootView, id);
        if (barChart != null) {
            id = ViewIds.nutrient_list;
            FbFlowLayout nutrientList = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (nutrientList != null) {
                id = ViewIds.section_content;
                ConstraintLayout sectionContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (sectionContent != null) {
                    id = ViewIds.section_empty;
                    FrameLayout sectionEmpty = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (sectionEmpty != null) {
                        id = ViewIds.section_icon;
                        ImageView sectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (sectionIcon != null) {
                            id = ViewIds.section_title;
                            TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (sectionTitle != null) {
                                // The root must be a ConstraintLayout; the cast happens only after
                                // all six children are found.
                                return new HealthReportNutrientBinding((ConstraintLayout) rootView, barChart, nutrientList, sectionContent, sectionEmpty, sectionIcon, sectionTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
