/*
 * Binds a coupon item whose layout root is itself a PayCouponView. There are no children to look
 * up, so bind only checks and casts the root, which fills both rootView and couponView.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.pay.couponlist.PayCouponView;

import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;

public final class PayCouponItemBinding implements ViewBinding {
    @NonNull
    public final PayCouponView rootView;
    @NonNull
    public final PayCouponView couponView;

    public PayCouponItemBinding(@NonNull PayCouponView rootView, @NonNull PayCouponView couponView) {
        this.rootView = rootView;
        this.couponView = couponView;
    }

    @Override
    @NonNull
    public PayCouponView getRoot() {
        return rootView;
    }

    @NonNull
    public static PayCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated view is this layout's root, which bind expects to be a PayCouponView.
        View view = inflater.inflate(PayLayouts.pay_coupon_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PayCouponItemBinding bind(@NonNull View rootView) {
        // The null check guards the @NonNull parameter and throws NullPointerException with the
        // message rootView. A non-null root of any other type fails the cast with
        // ClassCastException.
        if (rootView != null) {
            PayCouponView payCouponView = (PayCouponView) rootView;
            return new PayCouponItemBinding(payCouponView, payCouponView);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
