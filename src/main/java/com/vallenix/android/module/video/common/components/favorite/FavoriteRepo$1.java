/*
 * Observer for the request that returns episode extra info, built on the shared retrofit
 * BaseObserver.
 */
package com.vallenix.android.module.video.common.components.favorite;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.EpisodeExtraInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

class FavoriteRepo$1 extends BaseObserver<BaseRsp<EpisodeExtraInfo>> {
    /**
     * Failures are dropped here without a toast, a log or a call to the base class.
     */
    @Override
    public void onFailed(int errorCode, Throwable e) {
        // no-op
    }

    @Override
    public void onSuccess(@NonNull BaseRsp<EpisodeExtraInfo> rsp) {
        if (rsp.isSuccess()) {
            throw null;
        }
    }
}
