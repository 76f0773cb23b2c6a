/*
 * Tracks the music stream volume for an activity and reports the minimum, maximum and current
 * values to a three-int callback. The constructor routes the hardware volume keys to that stream,
 * observes the lifecycle, reads the initial volume and registers a system broadcast receiver.
 * Volume-change broadcasts re-read the stream and report it, and the receiver is unregistered on
 * destroy.
 */
package com.vallenix.android.module.video.common.components.volume;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.android.common.activity.FbActivity;

import androidx.lifecycle.LifecycleObserver;
import unnamed.ThreeIntCallback;

public class VolumePresenter implements LifecycleObserver {

    public final FbActivity activity;
    public final AudioManager audioManager;
    public final int streamType;

    public ThreeIntCallback listener;

    public VolumeReceiver volumeReceiver;

    /**
     * Cached last value from setVolume; getCurrentVolume returns it without asking AudioManager.
     */
    public int currentVolume;

    public VolumePresenter(FbActivity activity, ThreeIntCallback listener) {
        this.activity = activity;
        this.listener = listener;
        this.audioManager = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
        this.streamType = AudioManager.STREAM_MUSIC;
        // Makes the hardware volume keys adjust STREAM_MUSIC while this activity is in front.
        this.activity.setVolumeControlStream(streamType);
        this.activity.getLifecycle().addObserver(this);
        syncVolume();
        registerVolumeReceiver();
    }


    public int getMinVolume() {
        int minVolume = 0;
        // Stream minimums can only be queried on API 28 and above; older devices fall back to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            minVolume = audioManager.getStreamMinVolume(streamType);
        }
        return minVolume;
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(streamType);
    }

    public int getCurrentVolume() {
        return currentVolume;
    }

    public final void registerVolumeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        filter.addAction("android.intent.action.HEADSET_PLUG");
        volumeReceiver = new VolumeReceiver();
        activity.registerReceiver(volumeReceiver, filter);
    }

    public void notifyListener() {
        if (this.listener != null) {
            this.listener.accept(getMinVolume(), getMaxVolume(), getCurrentVolume());
        }
    }

    public int setVolume(int volume, int flags) {
        // Only the lower bound is applied, so -2 with a minimum of 1 stores 1. Flag 0 writes the
        // value to the system stream, flag 1 only reports it to the listener, and any other flag
        // just stores it.
        currentVolume = Math.max(volume, getMinVolume());
        if (flags == 0) {
            writeStreamVolume(audioManager, currentVolume);
        } else if (flags == 1) {
            if (listener != null) {
                listener.accept(getMinVolume(), getMaxVolume(), currentVolume);
            }
        }
        return getCurrentVolume();
    }

    public final int readStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamVolume(streamType);
    }

    public final void writeStreamVolume(AudioManager audioManager,
            int volume) {
        // A flags value of 0 means no system volume UI or sound goes with the change.
        audioManager.setStreamVolume(
                streamType,
                volume,
                0
        );
    }

    public final void syncVolume() {
        // Flag 1 reports the value read from the system without writing it back.
        setVolume(readStreamVolume(audioManager), 1);
        notifyListener();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unregisterVolumeReceiver();
    }

    public final void unregisterVolumeReceiver() {
        if (volumeReceiver != null) {
            activity.unregisterReceiver(volumeReceiver);
        }
    }

    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context,
                Intent intent) {
            switch (intent.getAction()) {
                // Only volume changes are handled here; the stream is re-read and reported without
                // being written back.
                case "android.media.VOLUME_CHANGED_ACTION":
                    setVolume(readStreamVolume(audioManager), 1);
                    break;
            }
        }
    }
}
