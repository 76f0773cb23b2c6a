/*
 * Binds the calorie section layout, whose ConstraintLayout root holds a HealthLineChart, an icon
 * and a title. inflate inflates LayoutIds.health_report_calorie and calls bind. bind looks up
 * health_line_chart, section_icon and section_title in that order and throws, naming the first one
 * absent. The ingredient and nutrient bindings use the same section_icon and section_title ids,
 * but each lookup searches only under the root it is given, so those layouts do not collide.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmedor.android.health.common.ui.HealthLineChart;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class HealthReportCalorieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HealthLineChart healthLineChart;

    @NonNull
    public final ImageView sectionIcon;

    @NonNull
    public final TextView sectionTitle;

    public HealthReportCalorieBinding(@NonNull ConstraintLayout rootView, @NonNull HealthLineChart healthLineChart, @NonNull ImageView sectionIcon, @NonNull TextView sectionTitle) {
        this.rootView = rootView;
        this.healthLineChart = healthLineChart;
        this.sectionIcon = sectionIcon;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthReportCalorieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthReportCalorieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.health_report_calorie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthReportCalorieBinding bind(@NonNull View rootView) {
        // Keeps the id last tried, so if section_icon is absent, section_title is never searched
        // and the message is built from ViewIds.section_icon.
        int id;
        id = ViewIds.health_line_chart;
        HealthLineChart healthLineChart = (HealthLineChart) ViewBindings.findChildViewById(rootView, id);
        if (healthLineChart != null) {
            id = ViewIds.section_icon;
            ImageView sectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sectionIcon != null) {
                id = ViewIds.section_title;
                TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (sectionTitle != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found, so a root of another class fails here with ClassCastException.
                    return new HealthReportCalorieBinding((ConstraintLayout) rootView, healthLineChart, sectionIcon, sectionTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
