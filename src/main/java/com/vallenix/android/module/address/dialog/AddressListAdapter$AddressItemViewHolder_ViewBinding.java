/*
 * ButterKnife binding for one row of AddressListAdapter, which locates the row's selection icon
 * inside the row view.
 */
package com.vallenix.android.module.address.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import unnamed.ViewIds;

public class AddressListAdapter$AddressItemViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public AddressListAdapter$AddressItemViewHolder_ViewBinding(AddressListAdapter.AddressItemViewHolder addressItemViewHolder, View view) {
        // Required lookup: a missing id, or a view that is not an ImageView, fails the binding and
        // names field 'selectView' in the error.
        ImageView selectView = Utils.findRequiredViewAsType(view, ViewIds.address_select_icon, "field 'selectView'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw null;
    }
}
