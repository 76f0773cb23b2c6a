/*
 * Wraps a list row whose RelativeLayout root holds two text views, a price and a service charge,
 * in a typed holder. Both inflate overloads end in bind, and a view inflated elsewhere can go
 * straight to bind. bind looks up the two children by id and throws a NullPointerException naming
 * the first absent one, so a holder exists only when every field is filled.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayInstalmentSelectDialogItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView instalmentItemPrice;

    @NonNull
    public final TextView instalmentItemServiceCharge;

    public PayInstalmentSelectDialogItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView instalmentItemPrice,
            @NonNull TextView instalmentItemServiceCharge) {
        this.rootView = rootView;
        this.instalmentItemPrice = instalmentItemPrice;
        this.instalmentItemServiceCharge = instalmentItemServiceCharge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayInstalmentSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayInstalmentSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it, and attaching
        // is left to the addView below; attachToParent set to true therefore needs a non-null
        // parent.
        View root = inflater.inflate(PayLayouts.pay_instalment_select_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayInstalmentSelectDialogItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // Lookups run in field order and the first absent view ends the block; if the price view
        // exists but the service charge view does not, id still holds the service charge id when
        // the break happens, so that name goes into the message.
        missingId: {
            id = IdRes2.instalment_item_price;
            TextView instalmentItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (instalmentItemPrice == null) {
                break missingId;
            }

            id = IdRes2.instalment_item_service_charge;
            TextView instalmentItemServiceCharge = ViewBindings.findChildViewById(rootView, id);
            if (instalmentItemServiceCharge == null) {
                break missingId;
            }

            // The cast expects the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new PayInstalmentSelectDialogItemBinding((RelativeLayout) rootView, instalmentItemPrice, instalmentItemServiceCharge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
