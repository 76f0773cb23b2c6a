/*
 * Wraps the vertical pay-channel radio layout so callers get typed references to its root, two
 * radio buttons, their radio group and a title instead of looking each up by id. The inflate
 * overloads create the view tree from PayLayouts.pay_channel_radio_group_vertical and hand it to
 * bind. bind resolves every child and either builds the binding or throws. Fields are final and
 * set once in the constructor, so a binding keeps the views it was built with.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayChannelRadioGroupVerticalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RadioButton payChannelAlipay;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RadioGroup payChannelGroup;
    @NonNull
    public final RadioButton payChannelWeixin;
    @NonNull
    public final TextView title;

    public PayChannelRadioGroupVerticalBinding(@NonNull LinearLayout rootView, @NonNull RadioButton payChannelAlipay, @NonNull LinearLayout rootLayout, @NonNull RadioGroup payChannelGroup, @NonNull RadioButton payChannelWeixin, @NonNull TextView title) {
        this.rootView = rootView;
        this.payChannelAlipay = payChannelAlipay;
        this.rootLayout = rootLayout;
        this.payChannelGroup = payChannelGroup;
        this.payChannelWeixin = payChannelWeixin;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayChannelRadioGroupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayChannelRadioGroupVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so layout params are resolved, but never attaches here.
        // Attaching happens below only on request, so parent must be non-null when attachToParent
        // is true or addView throws.
        View view = inflater.inflate(PayLayouts.pay_channel_radio_group_vertical, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PayChannelRadioGroupVerticalBinding bind(@NonNull View rootView) {
        // Each lookup overwrites i before it runs, so when a check fails i still holds the id that
        // was missing. For example, if pay_channel_group is absent, the error reports that id, not
        // pay_channel_alipay.
        int i = IdRes2.pay_channel_alipay;
        RadioButton payChannelAlipay = (RadioButton) ViewBindings.findChildViewById(rootView, i);
        if (payChannelAlipay != null) {
            LinearLayout linearLayout = (LinearLayout) rootView;
            i = IdRes2.pay_channel_group;
            RadioGroup payChannelGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, i);
            if (payChannelGroup != null) {
                i = IdRes2.pay_channel_weixin;
                RadioButton payChannelWeixin = (RadioButton) ViewBindings.findChildViewById(rootView, i);
                if (payChannelWeixin != null) {
                    i = IdRes2.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (title != null) {
                        return new PayChannelRadioGroupVerticalBinding((LinearLayout) rootView, payChannelAlipay, linearLayout, payChannelGroup, payChannelWeixin, title);
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The id is turned into its resource name for
        // a readable message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
