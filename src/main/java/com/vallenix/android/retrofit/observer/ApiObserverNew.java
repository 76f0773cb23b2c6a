package com.vallenix.android.retrofit.observer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.ApiErrorHandler;

/**
 * Observes an API call whose answer is handed on whole to onSuccess. A failure, or a BaseRsp
 * answer that failed, goes to onFailed,
 * which by default shows it through ApiErrorHandler; onFinish follows every end. With an owner,
 * the call is dropped when the owner is destroyed.
 */
public class ApiObserverNew<T> implements Observer<T> {
    private final LifecycleOwner owner;
    private volatile DefaultLifecycleObserver lifecycleObserver;

    public ApiObserverNew() {
        this(null);
    }

    public ApiObserverNew(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static void handleError(Throwable e, boolean toast) {
        ApiErrorHandler.INSTANCE.handleError(e, toast);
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
    public void onNext(T t) {
        // A BaseRsp answer that failed (code other than 1) goes to onFailed, as its callers expect.
        if (t instanceof BaseRsp && !((BaseRsp<?>) t).isSuccess()) {
            onFailed(new ApiRspContentException(((BaseRsp<?>) t).getCode(), ((BaseRsp<?>) t).getMsg()));
            return;
        }
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    public void onFailed(Throwable e) {
        handleError(e, true);
    }

    @Override
    public void onError(Throwable e) {
        unbind();
        onFailed(e);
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
