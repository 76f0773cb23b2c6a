/*
 * Wraps a layout whose only bound view is its ShadowLinearLayout root; no children are looked up.
 * bind checks for null and casts the root, and both inflate overloads end in bind.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;

public final class PayOrderContentCardItemBinding implements ViewBinding {
    @NonNull
    public final ShadowLinearLayout rootView;

    public PayOrderContentCardItemBinding(@NonNull ShadowLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayOrderContentCardItemBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException carrying the parameter name, before
        // the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast expects a ShadowLinearLayout root; any other type throws ClassCastException.
        return new PayOrderContentCardItemBinding((ShadowLinearLayout) rootView);
    }

    @NonNull
    public static PayOrderContentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderContentCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and addView below does the attaching, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(PayLayouts.pay_order_content_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
