package com.vallenix.android.retrofit.observer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;
import unnamed.ApiErrorHandler;

/**
 * Observes an API call whose answer is handed on whole (a BaseRsp or any other body), unlike
 * BaseRspObserver, which unwraps BaseRsp. With an owner, the call is dropped when it is destroyed.
 */
public class BaseApiObserver<T> implements Observer<T> {
    private final LifecycleOwner owner;

    public BaseApiObserver() {
        this(null);
    }

    public BaseApiObserver(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (owner == null) {
            return;
        }
        Runnable bind = () -> owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                d.dispose();
            }
        });
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bind.run();
        } else {
            new Handler(Looper.getMainLooper()).post(bind);
        }
    }

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    public void onSuccess(T data) {
    }

    public void onFailed(int code, Throwable e) {
        ApiErrorHandler.INSTANCE.handleError(e, true);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e instanceof HttpException ? ((HttpException) e).code() : -1, e);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public void onFinish() {
    }
}
