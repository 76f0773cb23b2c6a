/*
 * Binds one row of the vertical pay-channel list: a RelativeLayout root with a channel image, a
 * selection image, a channel label and a nested RecyclerView for promotion hints. inflate builds
 * it from PayLayouts.pay_channel_vertical_item, and bind resolves the four children in sequence. A
 * caller either gets every reference non-null or an exception naming the first absent id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayChannelVerticalItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView payChannelImage;
    @NonNull
    public final ImageView payChannelSelect;
    @NonNull
    public final TextView payChannelText;
    /**
     * A RecyclerView nested inside the row, so it shows items only once whoever uses this binding
     * gives it an adapter and layout manager.
     */
    @NonNull
    public final RecyclerView promotionHints;

    public PayChannelVerticalItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView payChannelImage, @NonNull ImageView payChannelSelect, @NonNull TextView payChannelText, @NonNull RecyclerView promotionHints) {
        this.rootView = rootView;
        this.payChannelImage = payChannelImage;
        this.payChannelSelect = payChannelSelect;
        this.payChannelText = payChannelText;
        this.promotionHints = promotionHints;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayChannelVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is inflated without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayChannelVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(PayLayouts.pay_channel_vertical_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PayChannelVerticalItemBinding bind(@NonNull View rootView) {
        // Lookups run image, select, text, hints, and each success nests the next. i is reassigned
        // before each call, so it holds the failing id when the chain breaks.
        int i = IdRes2.pay_channel_image;
        ImageView payChannelImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (payChannelImage != null) {
            i = IdRes2.pay_channel_select;
            ImageView payChannelSelect = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (payChannelSelect != null) {
                i = IdRes2.pay_channel_text;
                TextView payChannelText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (payChannelText != null) {
                    i = IdRes2.promotion_hints;
                    RecyclerView promotionHints = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                    if (promotionHints != null) {
                        // The cast of the root to RelativeLayout happens last, after every child
                        // is found.
                        return new PayChannelVerticalItemBinding((RelativeLayout) rootView, payChannelImage, payChannelSelect, payChannelText, promotionHints);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
