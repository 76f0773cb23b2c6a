/*
 * Holds what a question presenter must clean up: the owner whose lifecycle it observes, the engine
 * it registered callbackListener on, and the disposable of a pending request. On destroy it
 * unregisters from the owner field's lifecycle, not the argument's, so that field must be set. It
 * then removes the listener and cancels the request.
 */
package com.vallenix.android.module.video.live.common.components.question;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Base presenter for the question options panel
 */
public abstract class QuestionPresenter implements DefaultLifecycleObserver {

    public LifecycleOwner owner;
    public BaseEngine engine;
    public CallbackListener callbackListener;
    public Disposable disposable;

    /**
     * Nulls the field after disposing, so repeated calls do nothing and a new request can be
     * stored.
     */
    public final void cancelRequest() {
        if (disposable == null) {
            return;
        }
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        this.owner.getLifecycle().removeObserver(this);
    
        // Callbacks are removed only when an engine exists and isReleased reports false.
        if (engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(callbackListener);
        }
        cancelRequest();
    }
}
