/*
 * Binds a coupon info row: a LinearLayout root holding coupon type and detail texts. inflate
 * builds it from PayLayouts.pay_coupon_info_view, and bind resolves the two text views.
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

public final class PayCouponInfoViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * When built through bind this is the same object as rootView.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView payCouponDetail;
    @NonNull
    public final TextView payCouponType;

    public PayCouponInfoViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull TextView payCouponDetail, @NonNull TextView payCouponType) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.payCouponDetail = payCouponDetail;
        this.payCouponType = payCouponType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayCouponInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCouponInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(PayLayouts.pay_coupon_info_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PayCouponInfoViewBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails at once
        // with ClassCastException. The result fills both rootView and rootLayout.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // Detail is checked before type, so when both are missing the message names
        // pay_coupon_detail.
        int i = IdRes2.pay_coupon_detail;
        TextView payCouponDetail = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (payCouponDetail != null) {
            i = IdRes2.pay_coupon_type;
            TextView payCouponType = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (payCouponType != null) {
                return new PayCouponInfoViewBinding(linearLayout, linearLayout, payCouponDetail, payCouponType);
            }
        }
        // i still holds the id of the lookup that returned null, and getResourceName turns it into
        // a readable name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
