/*
 * Keeps up to two RxJava subscriptions and disposes both when the observed lifecycle reaches its
 * destroyed state. The other lifecycle callbacks are passed on to LifecycleHelper.
 */
package com.vallenix.android.module.video.live.common.components.chat.msgdeprecated;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import unnamed.LifecycleHelper;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

@Deprecated
public class MessagePresenter implements DefaultLifecycleObserver {

    /**
     * Both fields are assigned from outside this class, and either may be null, which onDestroy
     * allows for.
     */
    public Disposable firstDisposable;
    public Disposable secondDisposable;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // isDisposed is checked first so a subscription that has already ended is left alone. The
        // fields are not cleared afterwards, so they still hold the disposed objects.
        if (firstDisposable != null && !firstDisposable.isDisposed()) {
            firstDisposable.dispose();
        }
        if (secondDisposable != null && !secondDisposable.isDisposed()) {
            secondDisposable.dispose();
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleHelper.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleHelper.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleHelper.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleHelper.onStop(this, owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleHelper.onCreate(this, owner);
    }
}
