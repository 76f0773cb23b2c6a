/*
 * Binds a ConstraintLayout root to a RecyclerView and three tip views, each found by ID, so
 * callers can reach the list and the tip area without searching. Both inflate overloads end in
 * bind, which checks the four children in a fixed order and builds the holder only when all exist.
 * A missing child produces a NullPointerException naming its ID. A child or root of the wrong type
 * produces a ClassCastException.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;

import unnamed.PayIds;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupTeacherElementBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as RecyclerView, so bind fails with a ClassCastException if the view with this ID is
     * some other class.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView teacherList;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout tipsContainer;

    @androidx.annotation.NonNull
    public final android.widget.ImageView tipsLabel;

    @androidx.annotation.NonNull
    public final android.widget.TextView tipsText;

    /**
     * Stores the given references without checks; bind is the path that guarantees non-null
     * values.
     */
    public SalesGroupTeacherElementBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView teacherList, @androidx.annotation.NonNull android.widget.LinearLayout tipsContainer, @androidx.annotation.NonNull android.widget.ImageView tipsLabel, @androidx.annotation.NonNull android.widget.TextView tipsText) {
        this.rootView = rootView;
        this.teacherList = teacherList;
        this.tipsContainer = tipsContainer;
        this.tipsLabel = tipsLabel;
        this.tipsText = tipsText;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no parent layout params apply and the root stays detached
     * until the caller adds it.
     */
    @androidx.annotation.NonNull
    public static SalesGroupTeacherElementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater only borrows parent for layout params; attaching is a separate addView call
     * when attachToParent is true, which then needs a non-null parent.
     */
    @androidx.annotation.NonNull
    public static SalesGroupTeacherElementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PayLayouts.sales_group_teacher_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SalesGroupTeacherElementBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is rewritten before each lookup, so a break leaves it at the ID that failed. For
        // example, if teacher_list exists but tips_container does not, the message names
        // tips_container and neither tip view is searched.
        int id;
        missingId: {
            id = PayIds.teacher_list;
            androidx.recyclerview.widget.RecyclerView teacherList = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (teacherList == null) {
                break missingId;
            }

            id = PayIds.tips_container;
            // The search covers only views under rootView, so the tips IDs reused by other layouts
            // do not clash with this one.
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

            // Reached only after all four lookups succeed; the root's type is checked by this
            // cast.
            return new SalesGroupTeacherElementBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, teacherList,
                    tipsContainer, tipsLabel, tipsText);
        }
        // Only reached by a break; converts the stored ID into its resource name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
