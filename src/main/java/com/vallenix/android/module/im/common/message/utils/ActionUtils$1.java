/*
 * Turns a Boolean API call into a yes/no callback: success passes true, failure passes false after
 * the base class handles it, and onFinish closes the progress dialog.
 */
package com.vallenix.android.module.im.common.message.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import androidx.core.util.Consumer;

class ActionUtils$1 extends BaseApiObserver<BaseRsp<Boolean>> {
    public Consumer<Boolean> callback;
    public FbActivity activity;

    @Override
    public void onFinish() {
        this.activity.getDialogManager().dismissProgress();
        super.onFinish();
    }

    @Override
    public void onFailed(int code, Throwable throwable) {
        super.onFailed(code, throwable);
        this.callback.accept(false);
    }

    @Override
    public void onSuccess(@NonNull BaseRsp<Boolean> baseRsp) {
        if (!TextUtils.isEmpty(baseRsp.getMsg())) {
            ToastUtils.showShort(baseRsp.getMsg());
        }
        // true is passed whenever onSuccess runs, whatever Boolean the response data holds; the
        // message is toasted only if it is non-empty.
        this.callback.accept(true);
    }
}
