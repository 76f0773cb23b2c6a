/*
 * Holds typed references to the views of the pay_coupon_view layout so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from PayLayouts.pay_coupon_view and
 * hand its root to bind. bind finds each required child by its IdRes2 ID in a fixed order and
 * either returns a fully populated binding or throws. The root must be a ConstraintLayout, all
 * thirteen children must exist below it, and no field is ever left null.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: every field is final and set only by the constructor, so a binding
 * reflects the view tree it was bound to, and a different tree needs a new call to bind.
 */
public final class PayCouponViewBinding implements ViewBinding {
    /**
     * Top-level view of the layout, also returned by getRoot; bind fills it by casting the passed
     * view to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout amountPanel;

    /**
     * Typed only as View because bind looks it up without a cast, so any view class under the bg
     * ID is accepted.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView coupon;

    @NonNull
    public final TextView discount;

    @NonNull
    public final TextView how;

    @NonNull
    public final ConstraintLayout leftCouponAmountAndLabelPanel;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView rmb;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView use;

    /**
     * Stores the given views as they are, without checking them; bind is the path that guarantees
     * every argument is non-null and comes from one tree.
     */
    public PayCouponViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout amountPanel,
            @NonNull View bg,
            @NonNull CheckBox checkbox,
            @NonNull ImageView coupon,
            @NonNull TextView discount,
            @NonNull TextView how,
            @NonNull ConstraintLayout leftCouponAmountAndLabelPanel,
            @NonNull TextView price,
            @NonNull TextView rmb,
            @NonNull TextView time,
            @NonNull TextView title,
            @NonNull TextView type,
            @NonNull TextView use) {
        this.rootView = rootView;
        this.amountPanel = amountPanel;
        this.bg = bg;
        this.checkbox = checkbox;
        this.coupon = coupon;
        this.discount = discount;
        this.how = how;
        this.leftCouponAmountAndLabelPanel = leftCouponAmountAndLabelPanel;
        this.price = price;
        this.rmb = rmb;
        this.time = time;
        this.title = title;
        this.type = type;
        this.use = use;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller adds it itself.
     */
    @NonNull
    public static PayCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true needs a non-null parent, since parent.addView is called on
     * it.
     */
    @NonNull
    public static PayCouponViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets the inflater derive layout params from parent when one is
        // given, and leaves attachment to the explicit addView below.
        View root = inflater.inflate(PayLayouts.pay_coupon_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry the expected IDs, including one inflated
     * elsewhere; only the views beneath the root are searched, not the root itself.
     */
    @NonNull
    public static PayCouponViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the error message below names.
        int id;
        // Each lookup that returns null breaks out of this block and skips the constructor call;
        // only when all thirteen succeed does the method return from inside it. Lookups run in a
        // fixed order, so with both price and use absent the error names price, the first one
        // checked.
        missingId: {
            id = IdRes2.amountPanel;
            // The cast throws ClassCastException, not the missing-view error, if a view with this
            // ID exists but is not a ConstraintLayout.
            ConstraintLayout amountPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountPanel == null) {
                break missingId;
            }

            id = IdRes2.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = IdRes2.checkbox;
            CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = IdRes2.coupon;
            ImageView coupon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coupon == null) {
                break missingId;
            }

            id = IdRes2.discount;
            TextView discount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = IdRes2.how;
            TextView how = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (how == null) {
                break missingId;
            }

            id = IdRes2.leftCouponAmountAndLabelPanel;
            ConstraintLayout leftCouponAmountAndLabelPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftCouponAmountAndLabelPanel == null) {
                break missingId;
            }

            id = IdRes2.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = IdRes2.rmb;
            TextView rmb = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rmb == null) {
                break missingId;
            }

            id = IdRes2.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = IdRes2.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = IdRes2.type;
            TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = IdRes2.use;
            TextView use = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (use == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if rootView is not a ConstraintLayout,
            // even after all children have been found.
            return new PayCouponViewBinding((ConstraintLayout) rootView, amountPanel, bg, checkbox,
                    coupon, discount, how, leftCouponAmountAndLabelPanel, price, rmb, time, title,
                    type, use);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name so the exception text identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
