/*
 * ButterKnife binding for AddressAddDialog that looks up the required title bar inside the
 * dialog's root view.
 */
package com.vallenix.android.module.address.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import butterknife.internal.Utils;
import unnamed.ViewIds;

public class AddressAddDialog_ViewBinding implements Unbinder {
    @UiThread
    public AddressAddDialog_ViewBinding(AddressAddDialog addressAddDialog, View view) {
        // The lookup fails when no view has this id or the view is not a TitleBar, and the quoted
        // field name appears in that error.
        TitleBar titleBar = Utils.findRequiredViewAsType(view, ViewIds.title_bar, "field 'titleBar'", TitleBar.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw null;
    }
}
