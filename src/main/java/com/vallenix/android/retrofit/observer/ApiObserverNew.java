package com.vallenix.android.retrofit.observer;

import androidx.lifecycle.LifecycleOwner;

import unnamed.ApiErrorHandler;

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
}
