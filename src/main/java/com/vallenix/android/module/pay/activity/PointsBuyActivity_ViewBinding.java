/*
 * Binds the nine views PointsBuyActivity uses by id and releases them again. The constructor looks
 * up each id in the source view and casts it to the field's type; a missing view or a wrong type
 * raises an error naming the field. unbind clears the held target first and then nulls each bound
 * field.
 */
package com.vallenix.android.module.pay.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.IdRes2;
import butterknife.internal.Utils;

public class PointsBuyActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind, and null afterwards.
     */
    public PointsBuyActivity target;

    /**
     * Runs on the UI thread; the source must be the view tree that contains these ids. Only the
     * view fields are set here; click listeners are attached by the activity.
     */
    @UiThread
    public PointsBuyActivity_ViewBinding(PointsBuyActivity target, View source) {
        this.target = target;
        target.addressArea = Utils.findRequiredViewAsType(source, IdRes2.pay_address_area, "field 'addressArea'", ViewGroup.class);
        target.addAddressView = Utils.findRequiredViewAsType(source, IdRes2.address_add, "field 'addAddressView'", ViewGroup.class);
        target.addressDetailArea = Utils.findRequiredViewAsType(source, IdRes2.address_detail_area, "field 'addressDetailArea'", ViewGroup.class);
        target.addressNameAndPhoneView = Utils.findRequiredViewAsType(source, IdRes2.address_name_and_phone, "field 'addressNameAndPhoneView'", TextView.class);
        target.addressDetailView = Utils.findRequiredViewAsType(source, IdRes2.address_detail, "field 'addressDetailView'", TextView.class);
        target.productNameView = Utils.findRequiredViewAsType(source, IdRes2.pay_product_name, "field 'productNameView'", TextView.class);
        target.productMoneyView = Utils.findRequiredViewAsType(source, IdRes2.pay_product_money, "field 'productMoneyView'", TextView.class);
        target.totalMoneyView = Utils.findRequiredViewAsType(source, IdRes2.pay_total_money, "field 'totalMoneyView'", TextView.class);
        target.btnPay = Utils.findRequiredViewAsType(source, IdRes2.pay_btn, "field 'btnPay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsBuyActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // the page again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first lets the activity be collected even though this binding
        // object may outlive it.
        this.target = null;

        target.addressArea = null;
        target.addAddressView = null;
        target.addressDetailArea = null;
        target.addressNameAndPhoneView = null;
        target.addressDetailView = null;
        target.productNameView = null;
        target.productMoneyView = null;
        target.totalMoneyView = null;
        target.btnPay = null;
    }
}
