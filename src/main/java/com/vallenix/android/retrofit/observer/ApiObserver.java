package com.vallenix.android.retrofit.observer;

import com.vallenix.android.retrofit.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes an API call: its answer goes to onSuccess; a failure goes to onFailed as an
 * ApiException (with the failure's message), which by default shows it through ApiObserverNew.
 */
public class ApiObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    public void onFailed(ApiException e) {
        ApiObserverNew.handleError(e, true);
    }

    @Override
    public void onError(Throwable e) {
        ApiException error;
        if (e instanceof ApiException) {
            error = (ApiException) e;
        } else {
            error = new ApiException(e.getMessage());
            error.initCause(e);
        }
        onFailed(error);
    }

    @Override
    public void onComplete() {
    }
}
