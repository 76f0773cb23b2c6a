/*
 * Ties a local broadcast receiver to an activity's lifecycle. The receiver is unregistered when
 * the owner is destroyed, and every other lifecycle callback is forwarded to LifecycleHelper with
 * this presenter and the owner.
 */
package com.vallenix.android.module.video.common.components.download;

import android.content.BroadcastReceiver;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;

import unnamed.LifecycleHelper;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LocalBroadcastHelper;

public class DownloadPresenter implements DefaultLifecycleObserver {

    /**
     * Both public fields are set from outside this class and must be non-null by the time
     * onDestroy runs, because they are used there without checks.
     */
    public FbActivity activity;
    public BroadcastReceiver receiver;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LocalBroadcastHelper.getInstance(activity).unregisterReceiver(receiver);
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
