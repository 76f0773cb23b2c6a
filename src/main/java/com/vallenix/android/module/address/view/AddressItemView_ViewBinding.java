/*
 * Wires the four child views of AddressItemView into its package-visible fields by id and clears
 * them again on unbind.
 */
package com.vallenix.android.module.address.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.AddressId;
import butterknife.internal.Utils;

public class AddressItemView_ViewBinding implements Unbinder {
    public AddressItemView target;

    @UiThread
    public AddressItemView_ViewBinding(AddressItemView target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view has a different type, so a broken
        // layout fails here rather than at first use.
        target.nameView = Utils.findRequiredViewAsType(source, AddressId.address_name, "field 'nameView'", TextView.class);
        target.phoneView = Utils.findRequiredViewAsType(source, AddressId.address_phone, "field 'phoneView'", TextView.class);
        target.addressView = Utils.findRequiredViewAsType(source, AddressId.address_detail, "field 'addressView'", TextView.class);
        target.actionImageView = Utils.findRequiredViewAsType(source, AddressId.address_action_icon, "field 'actionImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddressItemView target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameView = null;
        target.phoneView = null;
        target.addressView = null;
        target.actionImageView = null;
    }
}
