/*
 * Binds the pay_order_earnest_stat layout, rooted at a ConstraintLayout, to typed fields. inflate
 * builds the tree and hands it to bind. bind looks up seven child IDs in a fixed order and throws
 * on the first one that is missing. contentRoot is not looked up: bind takes it from the root, so
 * it and rootView refer to the same object.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayOrderEarnestStatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout dotList;

    @NonNull
    public final RoundCornerButton earnestOrderDot;

    @NonNull
    public final TextView earnestOrderMoney;

    @NonNull
    public final TextView earnestOrderStat;

    /**
     * The same object as rootView. bind assigns it by cast, between the earnest and final lookups.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final RoundCornerButton finalOrderDot;

    @NonNull
    public final TextView finalOrderMoney;

    @NonNull
    public final TextView finalOrderStat;

    /**
     * Stores the references unchecked. bind supplies the root twice, as rootView and as
     * contentRoot.
     */
    public PayOrderEarnestStatBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout dotList, @NonNull RoundCornerButton earnestOrderDot,
            @NonNull TextView earnestOrderMoney, @NonNull TextView earnestOrderStat,
            @NonNull ConstraintLayout contentRoot, @NonNull RoundCornerButton finalOrderDot,
            @NonNull TextView finalOrderMoney, @NonNull TextView finalOrderStat) {
        this.rootView = rootView;
        this.dotList = dotList;
        this.earnestOrderDot = earnestOrderDot;
        this.earnestOrderMoney = earnestOrderMoney;
        this.earnestOrderStat = earnestOrderStat;
        this.contentRoot = contentRoot;
        this.finalOrderDot = finalOrderDot;
        this.finalOrderMoney = finalOrderMoney;
        this.finalOrderStat = finalOrderStat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayOrderEarnestStatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not turned into LayoutParams, and the
        // caller must attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderEarnestStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build matching LayoutParams. Attaching is done below by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(PayLayouts.pay_order_earnest_stat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayOrderEarnestStatBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it keeps the ID of the view
        // that was not found.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null. For example, if both
            // earnest_order_money and final_order_stat are absent, earnest_order_money is reported
            // because it is checked first.
            id = IdRes2.dot_list;
            LinearLayout dotList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dotList == null) {
                break missingId;
            }

            id = IdRes2.earnest_order_dot;
            RoundCornerButton earnestOrderDot = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (earnestOrderDot == null) {
                break missingId;
            }

            id = IdRes2.earnest_order_money;
            TextView earnestOrderMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earnestOrderMoney == null) {
                break missingId;
            }

            id = IdRes2.earnest_order_stat;
            TextView earnestOrderStat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earnestOrderStat == null) {
                break missingId;
            }

            // Sits mid-sequence but sets no id and cannot break out. findChildViewById never
            // returns the root, so the root is cast directly. A root of another type throws
            // ClassCastException here, before the final_order lookups run.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            id = IdRes2.final_order_dot;
            RoundCornerButton finalOrderDot = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (finalOrderDot == null) {
                break missingId;
            }

            id = IdRes2.final_order_money;
            TextView finalOrderMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finalOrderMoney == null) {
                break missingId;
            }

            id = IdRes2.final_order_stat;
            TextView finalOrderStat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finalOrderStat == null) {
                break missingId;
            }

            // Reached only once all seven lookups have returned a view.
            return new PayOrderEarnestStatBinding((ConstraintLayout) rootView, dotList,
                    earnestOrderDot, earnestOrderMoney, earnestOrderStat, contentRoot,
                    finalOrderDot, finalOrderMoney, finalOrderStat);
        }
        // The numeric id still holding the failed lookup is turned into its package:type/entry
        // name, so the exception message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
