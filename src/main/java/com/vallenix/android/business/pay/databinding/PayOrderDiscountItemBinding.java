/*
 * Binds the pay_order_discount_item layout, rooted at a LinearLayout, to typed fields. bind takes
 * the root itself as rootLayout and then looks up three child IDs in order. It throws with the
 * resource name of the first ID that is absent. Otherwise it returns a binding whose rootView and
 * rootLayout are the same object.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayOrderDiscountItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The same object as rootView, set in bind by casting the root.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView freeGiftName;

    @NonNull
    public final TextView freeGiftNumbers;

    @NonNull
    public final LinearLayout totalFeeContainer;

    public PayOrderDiscountItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rootLayout, @NonNull TextView freeGiftName,
            @NonNull TextView freeGiftNumbers, @NonNull LinearLayout totalFeeContainer) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.freeGiftName = freeGiftName;
        this.freeGiftNumbers = freeGiftNumbers;
        this.totalFeeContainer = totalFeeContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayOrderDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives LayoutParams of the parent's type without
        // attaching the view. An attachToParent of true then needs a non-null parent for addView.
        View root = inflater.inflate(PayLayouts.pay_order_discount_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayOrderDiscountItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken by cast because findChildViewById looks only below rootView. This
            // step leaves id unset, so a root of the wrong type throws ClassCastException instead
            // of producing the missing-view message.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // Each id assignment comes before its lookup so that a break leaves id naming the
            // missing view. For example, with free_gift_name present and free_gift_numbers absent,
            // the message names free_gift_numbers.
            id = IdRes2.free_gift_name;
            TextView freeGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (freeGiftName == null) {
                break missingId;
            }

            id = IdRes2.free_gift_numbers;
            TextView freeGiftNumbers = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (freeGiftNumbers == null) {
                break missingId;
            }

            id = IdRes2.total_fee_container;
            LinearLayout totalFeeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalFeeContainer == null) {
                break missingId;
            }

            return new PayOrderDiscountItemBinding((LinearLayout) rootView, rootLayout,
                    freeGiftName, freeGiftNumbers, totalFeeContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
