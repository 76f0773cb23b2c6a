/*
 * Observer for an add-to-favorites request that shows a toast telling whether the server accepted
 * it.
 */
package com.vallenix.android.module.video.common.components.favorite;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import unnamed.ResourceIds2;
import unnamed.StringUtils;

class FavoriteRepo$2 extends BaseObserver<BaseRsp<Boolean>> {
    @Override
    public void onFailed(int errorCode, Throwable e) {
        super.onFailed(errorCode, e);
        throw null;
    }

    @Override
    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
        // A false data flag counts as failure: the server's message is shown when present,
        // otherwise a fixed fallback text; true shows the success string resource.
        if (!rsp.getData()) {
            ToastUtils.y(StringUtils.isEmpty(rsp.getMsg()) ? "收藏失败" : rsp.getMsg());
        } else {
            ToastUtils.x(ResourceIds2.episode_favor_ok);
        }
    }
}
