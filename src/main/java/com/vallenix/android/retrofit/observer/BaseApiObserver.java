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
 * BaseRspObserver, which unwraps BaseRsp: onSuccess with the value, onFailed with the HTTP status
 * (or -1) on an error, which by default is shown and handed to ApiErrorHandler; onFinish follows
 * every end. The callbacks run on the main thread, whichever thread the answer comes on. A host
 * that is a LifecycleOwner (a screen, a fragment, a view's owner) drops the call when it is
 * destroyed; any other host (a context) is ignored.
 */
public class BaseApiObserver<T> implements Observer<T> {
    private final LifecycleOwner owner;
    private volatile DefaultLifecycleObserver lifecycleObserver;

    public BaseApiObserver() {
        this(null);
    }

    public BaseApiObserver(Object host) {
        this.owner = host instanceof LifecycleOwner ? (LifecycleOwner) host : null;
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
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
        onMain(() -> owner.getLifecycle().addObserver(observer));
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
    public void onNext(T data) {
        onMain(() -> onSuccess(data));
    }

    public void onSuccess(T data) {
    }

    public void onFailed(int code, Throwable e) {
        ApiErrorHandler.INSTANCE.handleError(e, true);
    }

    @Override
    public void onError(Throwable e) {
        unbind();
        onMain(() -> {
            onFailed(e instanceof HttpException ? ((HttpException) e).code() : -1, e);
            onFinish();
        });
    }

    @Override
    public void onComplete() {
        unbind();
        onMain(this::onFinish);
    }

    public void onFinish() {
    }
}
