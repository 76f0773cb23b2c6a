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
        onFailed(e);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public void onFinish() {
    }
}
