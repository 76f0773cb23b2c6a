/*
 * Handles the reply to an add-address request. A non-null address payload is passed to the dialog,
 * the shared selection listener is fetched and the dialog is dismissed. A null payload shows the
 * reply's message instead, and failures only run the base handler.
 */
package com.vallenix.android.module.address.dialog;

import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

class AddressAddDialogAddObserver extends ApiObserverNew<BaseRsp<Address>> {
    @Override
    public void onFailed(Throwable th) {
        super.onFailed(th);
    }

    @Override
    public void onSuccess(BaseRsp<Address> baseRsp) {
        if (baseRsp.getData() != null) {
            AddressAddDialog.onAddressAdded(null, baseRsp.getData());
            AddressAddDialog.getListener(null);
            AddressAddDialog.dismissDialog(null);
            return;
        }
        AddressAddDialog.showMessage(null, baseRsp.getMessage());
    }
}
