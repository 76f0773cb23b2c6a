/*
 * Looks up AddressView's four view fields by id in the inflated source and assigns them directly,
 * failing with the named field if an id is missing or has the wrong type. unbind sets them back to
 * null.
 */
package com.vallenix.android.module.pay.huabei.view.address;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.IdRes2;
import butterknife.internal.Utils;

public class AddressView_ViewBinding implements Unbinder {
    public AddressView target;

    @UiThread
    public AddressView_ViewBinding(AddressView target, View source) {
        this.target = target;

        target.addressArea = Utils.findRequiredViewAsType(source, IdRes2.pay_address_detail_area, "field 'addressArea'", ViewGroup.class);
        target.nameAndPhoneView = Utils.findRequiredViewAsType(source, IdRes2.address_name_and_phone, "field 'nameAndPhoneView'", TextView.class);
        target.addressView = Utils.findRequiredViewAsType(source, IdRes2.address_detail, "field 'addressView'", TextView.class);
        target.addressAddView = Utils.findRequiredViewAsType(source, IdRes2.pay_address_add_area, "field 'addressAddView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        AddressView target = this.target;
        // Nulling target before clearing the fields makes a second unbind call return early.
        if (target == null) {
            return;
        }
        this.target = null;

        target.addressArea = null;
        target.nameAndPhoneView = null;
        target.addressView = null;
        target.addressAddView = null;
    }
}
