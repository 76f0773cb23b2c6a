/*
 * Wraps the pay_order_detail_earnest_stat layout, whose root is a ShadowFrameLayout, and binds no
 * child views, so an instance holds only that root.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;

public final class PayOrderDetailEarnestStatBinding implements ViewBinding {
    @NonNull
    public final ShadowFrameLayout rootView;

    public PayOrderDetailEarnestStatBinding(@NonNull ShadowFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayOrderDetailEarnestStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderDetailEarnestStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies matching LayoutParams while attachToRoot stays false. The view is added
        // below only when asked, and that case requires a non-null parent.
        View root = inflater.inflate(PayLayouts.pay_order_detail_earnest_stat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayOrderDetailEarnestStatBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this explicit check is the only guard against a
        // null argument. The cast below throws ClassCastException for a root of another type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PayOrderDetailEarnestStatBinding((ShadowFrameLayout) rootView);
    }
}
