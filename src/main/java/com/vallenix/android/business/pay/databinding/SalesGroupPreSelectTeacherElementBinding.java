/*
 * Binds a ConstraintLayout root to nineteen children found by ID, plus a layout field that is the
 * root itself. Callers fill in the element through these fields. Both inflate overloads lead to
 * bind, which looks the children up in a fixed order, casts each to its declared type and builds
 * the holder only when all are present. The first child that is missing ends construction with a
 * NullPointerException naming its ID. Two of the fields are ConstraintLayout Group helpers, and
 * one divider is kept as a plain View.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;

import unnamed.PayIds;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot gives the inflated tree's top view to whoever places it on
 * screen.
 */
public final class SalesGroupPreSelectTeacherElementBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view bind was called with; every other field except layout is found beneath it.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView actionBg;

    @androidx.annotation.NonNull
    public final android.widget.TextView actionText;

    /**
     * Holds the same object as rootView, because bind assigns the cast root here instead of
     * searching for a child; calls made through either field act on one view.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @androidx.annotation.NonNull
    public final android.widget.ImageView contentBg;

    @androidx.annotation.NonNull
    public final android.widget.ImageView defaultTeacherBg;

    @androidx.annotation.NonNull
    public final android.widget.ImageView descLabel1;

    @androidx.annotation.NonNull
    public final android.widget.ImageView descLabel2;

    @androidx.annotation.NonNull
    public final android.widget.TextView descText1;

    @androidx.annotation.NonNull
    public final android.widget.TextView descText2;

    /**
     * A ConstraintLayout Group helper, found by ID like the other children and cast to Group;
     * casting fails if the view with this ID is another type.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group noTeacherViews;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group selectedTeacherViews;

    @androidx.annotation.NonNull
    public final android.widget.ImageView teacherAvatar;

    /**
     * Declared as View, so any view type with this ID is accepted and no cast can fail for it.
     */
    @androidx.annotation.NonNull
    public final View teacherDescDivider;

    @androidx.annotation.NonNull
    public final android.widget.TextView teacherName;

    @androidx.annotation.NonNull
    public final com.vallenix.android.ui.RatingBar teacherRatingBar;

    @androidx.annotation.NonNull
    public final android.widget.TextView teacherRestCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView teacherScore;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout tipsContainer;

    @androidx.annotation.NonNull
    public final android.widget.ImageView tipsLabel;

    @androidx.annotation.NonNull
    public final android.widget.TextView tipsText;

    /**
     * Copies the twenty-one references into final fields without null checks; only bind verifies
     * them, so a direct caller must pass real views.
     */
    public SalesGroupPreSelectTeacherElementBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.ImageView actionBg, @androidx.annotation.NonNull android.widget.TextView actionText, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layout, @androidx.annotation.NonNull android.widget.ImageView contentBg, @androidx.annotation.NonNull android.widget.ImageView defaultTeacherBg, @androidx.annotation.NonNull android.widget.ImageView descLabel1, @androidx.annotation.NonNull android.widget.ImageView descLabel2, @androidx.annotation.NonNull android.widget.TextView descText1, @androidx.annotation.NonNull android.widget.TextView descText2, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group noTeacherViews, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group selectedTeacherViews, @androidx.annotation.NonNull android.widget.ImageView teacherAvatar, @androidx.annotation.NonNull View teacherDescDivider, @androidx.annotation.NonNull android.widget.TextView teacherName, @androidx.annotation.NonNull com.vallenix.android.ui.RatingBar teacherRatingBar, @androidx.annotation.NonNull android.widget.TextView teacherRestCount, @androidx.annotation.NonNull android.widget.TextView teacherScore, @androidx.annotation.NonNull android.widget.LinearLayout tipsContainer, @androidx.annotation.NonNull android.widget.ImageView tipsLabel, @androidx.annotation.NonNull android.widget.TextView tipsText) {
        this.rootView = rootView;
        this.actionBg = actionBg;
        this.actionText = actionText;
        this.layout = layout;
        this.contentBg = contentBg;
        this.defaultTeacherBg = defaultTeacherBg;
        this.descLabel1 = descLabel1;
        this.descLabel2 = descLabel2;
        this.descText1 = descText1;
        this.descText2 = descText2;
        this.noTeacherViews = noTeacherViews;
        this.selectedTeacherViews = selectedTeacherViews;
        this.teacherAvatar = teacherAvatar;
        this.teacherDescDivider = teacherDescDivider;
        this.teacherName = teacherName;
        this.teacherRatingBar = teacherRatingBar;
        this.teacherRestCount = teacherRestCount;
        this.teacherScore = teacherScore;
        this.tipsContainer = tipsContainer;
        this.tipsLabel = tipsLabel;
        this.tipsText = tipsText;
    }

    /**
     * Returns the stored root; the covariant ConstraintLayout return type spares callers a cast.
     */
    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the root has no parent layout params and must be
     * added by the caller.
     */
    @androidx.annotation.NonNull
    public static SalesGroupPreSelectTeacherElementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives the inflater the parent only for layout params, with attach always false, then adds
     * the root itself if attachToParent is true. That branch requires a non-null parent, or
     * addView throws a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static SalesGroupPreSelectTeacherElementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PayLayouts.sales_group_pre_select_teacher_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the full set of ID checks, so an incomplete layout fails here instead of yielding a
        // partial binding.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SalesGroupPreSelectTeacherElementBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup stores its ID in id before searching, so after a break id names the first
        // view not found. For example, if only tips_text is missing, the eighteen earlier lookups
        // all succeed and the message names tips_text.
        int id;
        missingId: {
            id = PayIds.action_bg;
            // findChildViewById searches only beneath rootView, so IDs shared with other layouts,
            // such as teacher_avatar or tips_container, refer here to this element's own views.
            android.widget.ImageView actionBg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionBg == null) {
                break missingId;
            }

            id = PayIds.action_text;
            android.widget.TextView actionText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The root needs no search, so it is cast straight away with no null check and without
            // updating id; a root of another type throws a ClassCastException here, before the
            // remaining children are searched.
            androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = PayIds.content_bg;
            android.widget.ImageView contentBg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (contentBg == null) {
                break missingId;
            }

            id = PayIds.default_teacher_bg;
            android.widget.ImageView defaultTeacherBg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (defaultTeacherBg == null) {
                break missingId;
            }

            id = PayIds.desc_label_1;
            android.widget.ImageView descLabel1 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (descLabel1 == null) {
                break missingId;
            }

            id = PayIds.desc_label_2;
            android.widget.ImageView descLabel2 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (descLabel2 == null) {
                break missingId;
            }

            id = PayIds.desc_text_1;
            android.widget.TextView descText1 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (descText1 == null) {
                break missingId;
            }

            id = PayIds.desc_text_2;
            android.widget.TextView descText2 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (descText2 == null) {
                break missingId;
            }

            // Group helpers are looked up like ordinary children, so a layout that drops either
            // group fails bind as any missing child would.
            id = PayIds.no_teacher_views;
            androidx.constraintlayout.widget.Group noTeacherViews = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
            if (noTeacherViews == null) {
                break missingId;
            }

            id = PayIds.selected_teacher_views;
            androidx.constraintlayout.widget.Group selectedTeacherViews = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
            if (selectedTeacherViews == null) {
                break missingId;
            }

            id = PayIds.teacher_avatar;
            android.widget.ImageView teacherAvatar = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = PayIds.teacher_desc_divider;
            // No cast is applied, because the field's type is plain View.
            View teacherDescDivider = ViewBindings.findChildViewById(rootView, id);
            if (teacherDescDivider == null) {
                break missingId;
            }

            id = PayIds.teacher_name;
            android.widget.TextView teacherName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = PayIds.teacher_rating_bar;
            com.vallenix.android.ui.RatingBar teacherRatingBar = (com.vallenix.android.ui.RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (teacherRatingBar == null) {
                break missingId;
            }

            id = PayIds.teacher_rest_count;
            android.widget.TextView teacherRestCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherRestCount == null) {
                break missingId;
            }

            id = PayIds.teacher_score;
            android.widget.TextView teacherScore = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherScore == null) {
                break missingId;
            }

            id = PayIds.tips_container;
            android.widget.LinearLayout tipsContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tipsContainer == null) {
                break missingId;
            }

            id = PayIds.tips_label;
            android.widget.ImageView tipsLabel = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tipsLabel == null) {
                break missingId;
            }

            id = PayIds.tips_text;
            android.widget.TextView tipsText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups returned views, so every argument is
            // non-null; the root is cast once more for the rootView parameter.
            return new SalesGroupPreSelectTeacherElementBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    actionBg, actionText, layout, contentBg, defaultTeacherBg, descLabel1, descLabel2,
                    descText1, descText2, noTeacherViews, selectedTeacherViews, teacherAvatar, teacherDescDivider,
                    teacherName, teacherRatingBar, teacherRestCount, teacherScore, tipsContainer, tipsLabel,
                    tipsText);
        }
        // Only reached after a break; getResourceName turns the saved ID into a package:type/entry
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
