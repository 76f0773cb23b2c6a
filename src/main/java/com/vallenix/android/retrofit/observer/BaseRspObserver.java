package com.vallenix.android.retrofit.observer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;
import unnamed.ApiErrorHandler;

/**
 * Observes one BaseRsp answer. A successful answer with data goes to onSuccess; one without data
 * to onNullData; a failed answer (code other than 1) to onRspFailed; a transport or HTTP error to
 * onFailed with the HTTP status (or -1). onFinish follows every end. By default a failure is shown
 * and handed to ApiErrorHandler. With an owner, the request is dropped when the owner is destroyed.
 */
public class BaseRspObserver<T> implements Observer<BaseRsp<T>> {
    private final LifecycleOwner owner;
    private volatile DefaultLifecycleObserver lifecycleObserver;

    public BaseRspObserver() {
        this(null);
    }

    public BaseRspObserver(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (owner == null) {
            return;
        }
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                d.dispose();
            }
        };
        lifecycleObserver = observer;
        Runnable bind = () -> owner.getLifecycle().addObserver(observer);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bind.run();
        } else {
            new Handler(Looper.getMainLooper()).post(bind);
        }
    }

    private void unbind() {
        DefaultLifecycleObserver observer = lifecycleObserver;
        if (owner == null || observer == null) {
            return;
        }
        lifecycleObserver = null;
        new Handler(Looper.getMainLooper()).post(() -> owner.getLifecycle().removeObserver(observer));
    }

    @Override
    public void onNext(BaseRsp<T> rsp) {
        if (rsp == null) {
            onFailed(-1, ApiRspContentException.Companion.invalidPacket());
            return;
        }
        onRsp(rsp);
        if (!rsp.isSuccess()) {
            onRspFailed(rsp);
        } else if (rsp.getData() == null) {
            onNullData(rsp);
        } else {
            onSuccess(rsp.getData());
        }
    }

    /** Every response that arrives, before it is told apart. */
    public void onRsp(BaseRsp<T> rsp) {
    }

    public void onSuccess(T data) {
        onResult(data);
    }

    public void onResult(T data) {
    }

    public void onNullData(BaseRsp<T> rsp) {
        onFailed(rsp.getCode(), ApiRspContentException.Companion.invalidData());
    }

    public void onRspFailed(BaseRsp<T> rsp) {
        onFailed(rsp.getCode(), new ApiRspContentException(rsp.getCode(), rsp.getMsg()));
    }

    public void onFailed(int code, Throwable e) {
        ApiErrorHandler.INSTANCE.handleError(e, true);
    }

    @Override
    public void onError(Throwable e) {
        unbind();
        onFailed(e instanceof HttpException ? ((HttpException) e).code() : -1, e);
        onFinish();
    }

    @Override
    public void onComplete() {
        unbind();
        onFinish();
    }

    public void onFinish() {
    }
}
