/*
 * Wraps a layout whose only bound view is its LinearLayout root, with no child lookups. bind
 * rejects null and casts the root, and both inflate overloads end in bind.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;

public final class PayOrderContentItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public PayOrderContentItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayOrderContentItemBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException with the parameter name, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast expects a LinearLayout root; any other type throws ClassCastException.
        return new PayOrderContentItemBinding((LinearLayout) rootView);
    }

    @NonNull
    public static PayOrderContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params, and addView below attaches, so attachToParent
        // set to true needs a non-null parent.
        View root = inflater.inflate(PayLayouts.pay_order_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
