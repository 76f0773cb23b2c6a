/*
 * Connects each of PayCouponView's annotated fields to the child view with the matching id inside
 * a source view. unbind then clears those fields again. Each lookup is a required one, so a
 * missing view or a view of the wrong class makes the lookup fail with a message naming the field.
 */
package com.vallenix.android.module.pay.couponlist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.IdRes2;
import butterknife.internal.Utils;

public class PayCouponView_ViewBinding implements Unbinder {
    public PayCouponView target;

    @UiThread
    public PayCouponView_ViewBinding(PayCouponView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, IdRes2.title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, IdRes2.price, "field 'price'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, IdRes2.type, "field 'type'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, IdRes2.time, "field 'time'", TextView.class);
        target.how = Utils.findRequiredView(source, IdRes2.how, "field 'how'");
        target.use = Utils.findRequiredViewAsType(source, IdRes2.use, "field 'use'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, IdRes2.checkbox, "field 'checkBox'", CheckBox.class);
        target.leftCouponAmountAndLabelPanel = Utils.findRequiredView(source, IdRes2.leftCouponAmountAndLabelPanel, "field 'leftCouponAmountAndLabelPanel'");
        target.coupon = Utils.findRequiredViewAsType(source, IdRes2.coupon, "field 'coupon'", ImageView.class);
    }

    @Override
    public void unbind() {
        PayCouponView target = this.target;
        // A second unbind call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeat call hits the check above even though the fields
        // are nulled afterwards.
        this.target = null;

        target.title = null;
        target.price = null;
        target.type = null;
        target.time = null;
        target.how = null;
        target.use = null;
        target.checkBox = null;
        target.leftCouponAmountAndLabelPanel = null;
        target.coupon = null;
    }
}
