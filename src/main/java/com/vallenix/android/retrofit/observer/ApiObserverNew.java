package com.vallenix.android.retrofit.observer;

import androidx.lifecycle.LifecycleOwner;

import unnamed.ApiErrorHandler;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.DefaultLifecycleObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * BaseObserver under the name that newer code uses, with the shared error handling as a static
 * call for code that observes without it.
 */
public class ApiObserverNew<T> extends BaseObserver<T> {

    public ApiObserverNew() {
    }

    public ApiObserverNew(LifecycleOwner owner) {
        super(owner);
    }

    /** Shows the error (when toast) and hands it to ApiErrorHandler. */
    public static void handleError(Throwable e, boolean toast) {
        ApiErrorHandler.INSTANCE.handleError(e, toast);
    }

    private final LifecycleOwner owner;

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
