/*
 * Observer for a boolean save request: any success reply, whatever its boolean, fetches the
 * selection listener and dismisses the dialog, while a failure runs the base handler and then
 * reports the save error to the dialog.
 */
package com.vallenix.android.module.address.dialog;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

class AddressAddDialogSaveObserver extends ApiObserverNew<BaseRsp<Boolean>> {
    @Override
    public void onFailed(Throwable th) {
        super.onFailed(th);
        AddressAddDialog.onSaveError(null);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(BaseRsp<Boolean> baseRsp) {
        AddressAddDialog.getListener(null);
        AddressAddDialog.dismissDialog(null);
    }
}
