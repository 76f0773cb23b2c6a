/*
 * Response observer for a goods list load that relays the outcome to a paging LoadCallback. A list
 * goes to onSuccess2, and a failure goes to onError2 after the base class has handled it.
 */
package com.vallenix.android.module.video.live.common.components.shoppingcart;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

class GoodsViewModel$1
        extends BaseRspObserver<List<Goods>> {
    /**
     * Must be assigned before a response arrives, because both paths call it without a null check.
     */
    public PagingViewModel.LoadCallback callback;

    GoodsViewModel$1() {
    }

    @Override
    public void onFailed(int errorType, Throwable throwable) {
        super.onFailed(errorType, throwable);
        callback.onError2(throwable);
    }

    @Override
    public void onSuccess(@NonNull List<Goods> goodsList) {
        callback.onSuccess2(goodsList);
    }
}
