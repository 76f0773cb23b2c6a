package com.vallenix.android.retrofit.observer;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;

import unnamed.ApiErrorHandler;

/**
 * A BaseRspObserver whose failures that never got an answer (transport, HTTP) come to onApiError
 * as an ApiException; a failed answer comes to onRspFailed, which shows its message.
 */
public class RspObserver<T> extends BaseRspObserver<T> {

    public RspObserver() {
        super();
    }

    public RspObserver(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void onRspFailed(BaseRsp<T> rsp) {
        ApiErrorHandler.INSTANCE.handleError(new ApiException(rsp.getMsg()), true);
    }

    @Override
    public void onFailed(int code, Throwable e) {
        onApiError(e instanceof ApiException ? (ApiException) e : new ApiException(String.valueOf(e.getMessage())));
    }

    public void onApiError(ApiException e) {
        ApiErrorHandler.INSTANCE.handleError(e, true);
    }
}
