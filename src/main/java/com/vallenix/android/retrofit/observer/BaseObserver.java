package com.vallenix.android.retrofit.observer;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;
import unnamed.ApiErrorHandler;

/**
 * Observes a stream of plain items (not BaseRsp answers): each item goes to onSuccess, an error to
 * onFailed with the HTTP status (or -1), shown and handed to ApiErrorHandler by default. With an
 * owner, the stream is dropped when the owner is destroyed.
 */
public class BaseObserver<T> implements Observer<T> {
    private final LifecycleOwner owner;
    private volatile DefaultLifecycleObserver lifecycleObserver;
    private volatile boolean ended;

    public BaseObserver() {
        this(null);
    }

    /** What to tell the user about a failed call, as ApiErrorHandler words it. */
    public static String getErrorMessage(int code, Throwable e) {
        return ApiErrorHandler.INSTANCE.getErrorMessage(e);
    }

    public BaseObserver(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (owner == null) {
            return;
        }
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                d.dispose();
            }
        };
        lifecycleObserver = observer;
        Runnable bind = () -> {
            if (!ended) {
                owner.getLifecycle().addObserver(observer);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bind.run();
        } else {
            new Handler(Looper.getMainLooper()).post(bind);
        }
    }

    private void unbind() {
        ended = true;
        DefaultLifecycleObserver observer = lifecycleObserver;
        if (owner == null || observer == null) {
            return;
        }
        Runnable remove = () -> owner.getLifecycle().removeObserver(observer);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            remove.run();
        } else {
            new Handler(Looper.getMainLooper()).post(remove);
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        onSuccess(t);
    }

    public void onSuccess(@NonNull T t) {
    }

    public void onFailed(int code, Throwable e) {
        ApiErrorHandler.INSTANCE.handleError(e, true);
    }

    @Override
    public void onError(Throwable e) {
        unbind();
        onFailed(e instanceof HttpException ? ((HttpException) e).code() : -1, e);
    }

    @Override
    public void onComplete() {
        unbind();
    }

    /**
     * Whether the app handles this failure itself for every page: signed out (401) or signed in
     * elsewhere (406, 425); a page then shows no error of its own.
     */
    public static boolean isHandled(int code, Throwable e) {
        return code == 401 || code == 406 || code == 425;
    }
}
