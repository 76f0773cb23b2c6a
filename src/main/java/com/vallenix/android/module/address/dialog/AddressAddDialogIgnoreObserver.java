/*
 * Observer for a request that returns a string payload; the success reply is ignored, and failures
 * go to the onFailed inherited from ApiObserverNew.
 */
package com.vallenix.android.module.address.dialog;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

class AddressAddDialogIgnoreObserver extends ApiObserverNew<BaseRsp<String>> {
    AddressAddDialogIgnoreObserver() {
    }

    @Override
    public void onSuccess(BaseRsp<String> baseRsp) {
    }
}
