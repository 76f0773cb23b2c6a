/*
 * Binds a tip layout for coins gained: a LinearLayout root with count, status and title texts.
 * inflate creates it from PayLayouts.pay_coin_get_tip, and bind builds the binding only when all
 * three text views are found by id.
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

public final class PayCoinGetTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView coinGetCount;
    @NonNull
    public final TextView coinGetStatus;
    @NonNull
    public final TextView coinGetTitle;

    public PayCoinGetTipBinding(@NonNull LinearLayout rootView, @NonNull TextView coinGetCount, @NonNull TextView coinGetStatus, @NonNull TextView coinGetTitle) {
        this.rootView = rootView;
        this.coinGetCount = coinGetCount;
        this.coinGetStatus = coinGetStatus;
        this.coinGetTitle = coinGetTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayCoinGetTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCoinGetTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated layout itself
        // rather than the parent. addView attaches it only when asked, and the binding's root is
        // that inflated view either way.
        View view = inflater.inflate(PayLayouts.pay_coin_get_tip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PayCoinGetTipBinding bind(@NonNull View rootView) {
        // Checked in the order count, status, title. Because i is updated before each lookup, a
        // missing status view yields a message naming coin_get_status.
        int i = IdRes2.coin_get_count;
        TextView coinGetCount = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (coinGetCount != null) {
            i = IdRes2.coin_get_status;
            TextView coinGetStatus = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (coinGetStatus != null) {
                i = IdRes2.coin_get_title;
                TextView coinGetTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (coinGetTitle != null) {
                    // The constructor runs only once all three lookups succeeded, so every field
                    // is non-null.
                    return new PayCoinGetTipBinding((LinearLayout) rootView, coinGetCount, coinGetStatus, coinGetTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
