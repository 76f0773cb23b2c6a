/*
 * Polls the engine every 200 ms for the bound speaker's mic level and passes it to the view.
 * bindSpeaker starts the timer; release stops it and drops the bar to zero.
 */
package com.vallenix.android.module.video.live.common.components.audio;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.engine.BaseEngine;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Shows the level of the speaker whose mic plays now: it reads the engine's output level of that
 * speaker's mic every 200 ms while a speaker is bound.
 */
public class AudioVolumeHelper {
    private final AudioVolumeView view;
    private final BaseEngine engine;
    private Speaker speaker;
    private Disposable timer;

    public AudioVolumeHelper(@NonNull AudioVolumeView view, @NonNull BaseEngine engine) {
        this.view = view;
        this.engine = engine;
    }

    public void bindSpeaker(@NonNull Speaker speaker) {
        this.speaker = speaker;
        // Rebinding while the timer runs only swaps the speaker, so one timer polls at a time;
        // after release, the next bind starts a fresh one.
        if (timer == null || timer.isDisposed()) {
            // observeOn moves each tick to the main thread, so readLevel and any release it
            // triggers run there.
            timer = Observable.interval(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> readLevel());
        }
    }

    private void readLevel() {
        // Polling stops by itself once the engine is released.
        if (engine.isReleased() || speaker == null) {
            release();
            return;
        }
        engine.getSpeechOutputLevel(speaker.getMicId(), view::setVolume);
    }

    public void release() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
        view.setVolume(0);
    }
}
