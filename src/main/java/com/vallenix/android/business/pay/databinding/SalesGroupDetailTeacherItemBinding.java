/*
 * Holds references to a ConstraintLayout root and four children, so a caller fills in one item by
 * setting fields rather than searching the tree. Both inflate overloads end in bind, which finds
 * the children by ID in a fixed order and casts each to its widget type. If any child is absent,
 * bind throws a NullPointerException naming the first missing ID. A root of another type, or a
 * child of the wrong type, causes a ClassCastException instead.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;

import unnamed.PayIds;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupDetailTeacherItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView teacherAvatar;

    @androidx.annotation.NonNull
    public final android.widget.TextView teacherBrief;

    @androidx.annotation.NonNull
    public final android.widget.TextView teacherName;

    @androidx.annotation.NonNull
    public final android.widget.TextView teacherTag;

    /**
     * Assigns the views as given; only bind checks them for null, so code calling this constructor
     * directly carries that duty.
     */
    public SalesGroupDetailTeacherItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.ImageView teacherAvatar, @androidx.annotation.NonNull android.widget.TextView teacherBrief, @androidx.annotation.NonNull android.widget.TextView teacherName, @androidx.annotation.NonNull android.widget.TextView teacherTag) {
        this.rootView = rootView;
        this.teacherAvatar = teacherAvatar;
        this.teacherBrief = teacherBrief;
        this.teacherName = teacherName;
        this.teacherTag = teacherTag;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, leaving the root detached and without parent
     * layout params.
     */
    @androidx.annotation.NonNull
    public static SalesGroupDetailTeacherItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; attachToParent is applied afterwards by
     * addView, which needs a non-null parent.
     */
    @androidx.annotation.NonNull
    public static SalesGroupDetailTeacherItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PayLayouts.sales_group_detail_teacher_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SalesGroupDetailTeacherItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each step saves its ID in id before the lookup. When a lookup returns null and the
        // labeled block is left, id still names that view. For example, a missing teacher_name
        // leaves id at PayIds.teacher_name, and teacher_tag is never searched.
        int id;
        missingId: {
            id = PayIds.teacher_avatar;
            // The search covers only views under rootView, so the same ID used in another layout
            // does not interfere.
            android.widget.ImageView teacherAvatar = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = PayIds.teacher_brief;
            android.widget.TextView teacherBrief = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherBrief == null) {
                break missingId;
            }

            id = PayIds.teacher_name;
            android.widget.TextView teacherName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = PayIds.teacher_tag;
            android.widget.TextView teacherTag = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherTag == null) {
                break missingId;
            }

            // The root cast here is the only check on the root's type, made after all four
            // children were found.
            return new SalesGroupDetailTeacherItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, teacherAvatar,
                    teacherBrief, teacherName, teacherTag);
        }
        // Converts the saved ID to its resource name so the exception message points at the
        // missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
