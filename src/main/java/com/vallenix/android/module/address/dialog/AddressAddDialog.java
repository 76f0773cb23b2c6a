/*
 * Dialog for adding an address, built on BaseDialog. Its static hooks each take the dialog as
 * their first argument, so the request observers in this package can report a new address, an
 * error message or a save error back to it and then close it.
 */
package com.vallenix.android.module.address.dialog;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.module.address.data.Address;

public class AddressAddDialog extends BaseDialog {

    protected AddressAddDialog() {
        super(null, null, null);
    }

    public static AddressListDialog.OnSelectListener getListener(AddressAddDialog addressAddDialog) {
        throw null;
    }

    public static void showMessage(AddressAddDialog addressAddDialog, String str) {
        throw null;
    }

    public static void onAddressAdded(AddressAddDialog addressAddDialog, Address address) {
        throw null;
    }

    public static void onSaveError(AddressAddDialog addressAddDialog) {
        throw null;
    }

    public static void dismissDialog(AddressAddDialog addressAddDialog) {
        throw null;
    }
}
