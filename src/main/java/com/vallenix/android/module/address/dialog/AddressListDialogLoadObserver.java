/*
 * Observer for the address-list request: failures run the base handler, and a success fetches the
 * list dialog's adapter and takes the address list from the reply.
 */
package com.vallenix.android.module.address.dialog;

import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.List;

class AddressListDialogLoadObserver extends ApiObserverNew<BaseRsp<List<Address>>> {
    AddressListDialogLoadObserver() {
    }

    @Override
    public void onFailed(Throwable th) {
        super.onFailed(th);
    }

    @Override
    public void onSuccess(BaseRsp<List<Address>> baseRsp) {
        AddressListDialog.getAdapter(null);
        List<Address> data = baseRsp.getData();
        throw null;
    }
}
