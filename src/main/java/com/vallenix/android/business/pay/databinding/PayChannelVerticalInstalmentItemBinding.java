/*
 * Binds a small instalment row layout, a LinearLayout holding a price text and a service-charge
 * text. inflate creates the tree from PayLayouts.pay_channel_vertical_instalment_item, and bind
 * returns a binding only when both text views exist.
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

public final class PayChannelVerticalInstalmentItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView instalmentItemPrice;
    @NonNull
    public final TextView instalmentItemServiceCharge;

    /**
     * Stores the given views as they are without checking them; bind is the path that verifies
     * each one exists before calling this.
     */
    public PayChannelVerticalInstalmentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView instalmentItemPrice, @NonNull TextView instalmentItemServiceCharge) {
        this.rootView = rootView;
        this.instalmentItemPrice = instalmentItemPrice;
        this.instalmentItemServiceCharge = instalmentItemServiceCharge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayChannelVerticalInstalmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayChannelVerticalInstalmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(PayLayouts.pay_channel_vertical_instalment_item, parent, false);
        // Attaches only on request; a null parent with attachToParent true throws from addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PayChannelVerticalInstalmentItemBinding bind(@NonNull View rootView) {
        // Price is looked up first. If it is missing, the error names instalment_item_price and
        // the service-charge lookup never runs.
        int i = IdRes2.instalment_item_price;
        TextView instalmentItemPrice = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (instalmentItemPrice != null) {
            i = IdRes2.instalment_item_service_charge;
            TextView instalmentItemServiceCharge = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (instalmentItemServiceCharge != null) {
                return new PayChannelVerticalInstalmentItemBinding((LinearLayout) rootView, instalmentItemPrice, instalmentItemServiceCharge);
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and the exception thrown is a NullPointerException with that text.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
