/*
 * Gives typed access to a vertical pay-channel layout: a root LinearLayout, a divider and two
 * RecyclerViews, one for channels and one for instalments. inflate builds the tree from
 * PayLayouts.pay_channel_vertical and passes it to bind. bind looks up each child by id in a fixed
 * order and throws on the first that is absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayChannelVerticalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView payChannelContainer;
    @NonNull
    public final RecyclerView payInstalmentContainer;

    public PayChannelVerticalBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull RecyclerView payChannelContainer, @NonNull RecyclerView payInstalmentContainer) {
        this.rootView = rootView;
        this.divider = divider;
        this.payChannelContainer = payChannelContainer;
        this.payInstalmentContainer = payInstalmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayChannelVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayChannelVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(PayLayouts.pay_channel_vertical, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PayChannelVerticalBinding bind(@NonNull View rootView) {
        // Lookups run divider, channel container, instalment container. i always holds the id of
        // the current lookup, so the thrown message names the first one missing.
        int i = IdRes2.divider;
        View divider = ViewBindings.findChildViewById(rootView, i);
        if (divider != null) {
            i = IdRes2.pay_channel_container;
            RecyclerView payChannelContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (payChannelContainer != null) {
                i = IdRes2.pay_instalment_container;
                RecyclerView payInstalmentContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (payInstalmentContainer != null) {
                    // The root is cast only here, after all children are found. A root that is not
                    // a LinearLayout therefore fails with ClassCastException rather than the
                    // missing-view error.
                    return new PayChannelVerticalBinding((LinearLayout) rootView, divider, payChannelContainer, payInstalmentContainer);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
