/*
 * Address list dialog on BaseDialog that hands its adapter to the load observer and declares the
 * selection callback type the add dialog uses.
 */
package com.vallenix.android.module.address.dialog;

import com.vallenix.android.app.ui.dialog.BaseDialog;

public class AddressListDialog extends BaseDialog {
    public static AddressListAdapter getAdapter(AddressListDialog addressListDialog) {
        throw null;
    }

    protected AddressListDialog() {
        super(null, null, null);
    }

    public interface OnSelectListener {
    }
}
