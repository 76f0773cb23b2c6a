/*
 * Wraps the views of one inflated layout in a holder whose final fields reference the root, nine
 * children found by ID, and a layout field, so callers reach them without repeated lookups. Both
 * inflate methods end in bind. bind finds each child by ID under the root, casts it to its widget
 * type and passes everything to the constructor. A binding is built only if every child is
 * present; the first one missing stops construction with a NullPointerException naming that ID.
 * The root must itself be a ConstraintLayout, and the layout field holds that same root object.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;

import unnamed.PayIds;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

/**
 * Implements the ViewBinding contract, whose getRoot gives the top view of the inflated tree.
 */
public final class SalesGroupDetailSelectTeacherItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Holds the view passed to bind, narrowed by the cast in bind; the other fields are views
     * inside it, except layout, which is the root itself.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarAreaBg;

    /**
     * Refers to the same object as rootView, because bind fills it with the cast root rather than
     * a lookup, so a change made through either field affects both.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @androidx.annotation.NonNull
    public final android.widget.ImageView moreIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView restCount;

    @androidx.annotation.NonNull
    public final android.widget.ImageView selectedIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView teacherAvatar;

    @androidx.annotation.NonNull
    public final android.widget.TextView teacherDesc;

    @androidx.annotation.NonNull
    public final android.widget.TextView teacherName;

    @androidx.annotation.NonNull
    public final com.vallenix.android.ui.RatingBar teacherRatingBar;

    @androidx.annotation.NonNull
    public final android.widget.TextView teacherScore;

    /**
     * Stores the references as given and checks none of them; bind is what ensures each is
     * non-null, so a direct caller must supply real views.
     */
    public SalesGroupDetailSelectTeacherItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.ImageView avatarAreaBg, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layout, @androidx.annotation.NonNull android.widget.ImageView moreIcon, @androidx.annotation.NonNull android.widget.TextView restCount, @androidx.annotation.NonNull android.widget.ImageView selectedIcon, @androidx.annotation.NonNull android.widget.ImageView teacherAvatar, @androidx.annotation.NonNull android.widget.TextView teacherDesc, @androidx.annotation.NonNull android.widget.TextView teacherName, @androidx.annotation.NonNull com.vallenix.android.ui.RatingBar teacherRatingBar, @androidx.annotation.NonNull android.widget.TextView teacherScore) {
        this.rootView = rootView;
        this.avatarAreaBg = avatarAreaBg;
        this.layout = layout;
        this.moreIcon = moreIcon;
        this.restCount = restCount;
        this.selectedIcon = selectedIcon;
        this.teacherAvatar = teacherAvatar;
        this.teacherDesc = teacherDesc;
        this.teacherName = teacherName;
        this.teacherRatingBar = teacherRatingBar;
        this.teacherScore = teacherScore;
    }

    /**
     * Returns the stored root with the narrower ConstraintLayout type, which Java allows as a
     * covariant return.
     */
    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent layout params and the
     * caller must add it to a container.
     */
    @androidx.annotation.NonNull
    public static SalesGroupDetailSelectTeacherItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params, with attach always false, then adds
     * the root itself when attachToParent is true; in that case parent must be non-null or addView
     * throws a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static SalesGroupDetailSelectTeacherItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PayLayouts.sales_group_detail_select_teacher_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same ID checks as a direct bind call, so a layout missing a child fails here
        // before the caller gets a binding.
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order inside a labeled block; every step stores its ID in id
     * first, so a break leaves id naming the view that was not found.
     */
    @androidx.annotation.NonNull
    public static SalesGroupDetailSelectTeacherItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = PayIds.avatar_area_bg;
            // findChildViewById searches the root's descendants rather than the root itself. The
            // cast throws a ClassCastException if a view with this ID has another type.
            android.widget.ImageView avatarAreaBg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarAreaBg == null) {
                break missingId;
            }

            // The root needs no lookup, so it is cast directly with no null check; a root of
            // another type fails here with a ClassCastException.
            androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // For example, if avatar_area_bg is found but more_icon is not, the block exits at the
            // next check with id equal to PayIds.more_icon, and no later IDs are searched.
            id = PayIds.more_icon;
            android.widget.ImageView moreIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = PayIds.rest_count;
            android.widget.TextView restCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (restCount == null) {
                break missingId;
            }

            id = PayIds.selected_icon;
            android.widget.ImageView selectedIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }

            id = PayIds.teacher_avatar;
            android.widget.ImageView teacherAvatar = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = PayIds.teacher_desc;
            android.widget.TextView teacherDesc = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherDesc == null) {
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

            id = PayIds.teacher_score;
            android.widget.TextView teacherScore = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherScore == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views, so every constructor argument is
            // non-null.
            return new SalesGroupDetailSelectTeacherItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarAreaBg,
                    layout, moreIcon, restCount, selectedIcon, teacherAvatar, teacherDesc,
                    teacherName, teacherRatingBar, teacherScore);
        }
        // Runs only after a break; getResourceName turns the saved numeric ID into its
        // package:type/entry name so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
