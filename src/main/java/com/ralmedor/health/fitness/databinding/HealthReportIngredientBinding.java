/*
 * Binds the ingredient section: a ConstraintLayout root with a title and icon, a segment circle
 * bar, a flow layout for the ingredient list, and a recommendation text in a shadowed frame. It
 * also holds both a content container and an empty-state frame. inflate builds the tree from
 * LayoutIds.health_report_ingredient and hands it to bind, which finds all eight children in
 * alphabetical order of their id names before calling the constructor. The first missing id aborts
 * binding with a NullPointerException naming it.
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
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.ralmedor.health.fitness.report.HealthSegmentCircleBar;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class HealthReportIngredientBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FbFlowLayout ingredientList;

    @NonNull
    public final TextView recommend;

    @NonNull
    public final ShadowFrameLayout recommendContainer;

    /**
     * Required by bind together with sectionEmpty; a layout that lacks either one cannot be bound,
     * so both containers exist in every instance.
     */
    @NonNull
    public final ConstraintLayout sectionContent;

    @NonNull
    public final FrameLayout sectionEmpty;

    @NonNull
    public final ImageView sectionIcon;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final HealthSegmentCircleBar segmentCircleBar;

    public HealthReportIngredientBinding(@NonNull ConstraintLayout rootView, @NonNull FbFlowLayout ingredientList, @NonNull TextView recommend, @NonNull ShadowFrameLayout recommendContainer, @NonNull ConstraintLayout sectionContent, @NonNull FrameLayout sectionEmpty, @NonNull ImageView sectionIcon, @NonNull TextView sectionTitle, @NonNull HealthSegmentCircleBar segmentCircleBar) {
        this.rootView = rootView;
        this.ingredientList = ingredientList;
        this.recommend = recommend;
        this.recommendContainer = recommendContainer;
        this.sectionContent = sectionContent;
        this.sectionEmpty = sectionEmpty;
        this.sectionIcon = sectionIcon;
        this.sectionTitle = sectionTitle;
        this.segmentCircleBar = segmentCircleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthReportIngredientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthReportIngredientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, parent is passed only so the root gets matching layout params.
        // Attachment is a separate addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.health_report_ingredient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthReportIngredientBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If recommend_container and section_title are both
        // absent, the message names recommend_container, because the nesting stops at the first
        // failure and later ids are never searched.
        int id;
        id = ViewIds.ingredient_list;
        FbFlowLayout ingredientList = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
        if (ingredientList != null) {
            id = ViewIds.recommend;
            TextView recommend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recommend != null) {
                id = ViewIds.recommend_container;
                // The layout must use ShadowFrameLayout for this id; a plain FrameLayout here
                // would make the cast throw ClassCastException instead of returning null.
                ShadowFrameLayout recommendContainer = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (recommendContainer != null) {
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
                                    id = ViewIds.segment_circle_bar;
                                    HealthSegmentCircleBar segmentCircleBar = (HealthSegmentCircleBar) ViewBindings.findChildViewById(rootView, id);
                                    if (segmentCircleBar != null) {
                                        // rootView is cast to ConstraintLayout only once every
                                        // child is found.
                                        return new HealthReportIngredientBinding((ConstraintLayout) rootView, ingredientList, recommend, recommendContainer, sectionContent, sectionEmpty, sectionIcon, sectionTitle, segmentCircleBar);
                                    }
                                }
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
