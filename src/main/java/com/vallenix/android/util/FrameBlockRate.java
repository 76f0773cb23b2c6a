package com.vallenix.android.util;

import android.view.Choreographer;

import androidx.annotation.NonNull;
import androidx.core.app.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.log.logback.ExternalMarker;

import unnamed.AppLogger;

/**
 * Counts the frames a screen draws while it is resumed, and the blocked ones among them (those
 * that took longer than two frames at 60 fps); when the screen pauses it logs both (topic
 * "frame_block_rate").
 */
public class FrameBlockRate implements Choreographer.FrameCallback, LifecycleEventObserver {

    private static final long BLOCKED_FRAME_NANOS = 2 * 16_666_667L;

    private final String pageName;
    private boolean running;
    private long lastFrameNanos;
    private int frames;
    private int blockedFrames;

    public FrameBlockRate(ComponentActivity activity) {
        pageName = activity.getClass().getName();
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            running = true;
            lastFrameNanos = 0;
            frames = 0;
            blockedFrames = 0;
            Choreographer.getInstance().postFrameCallback(this);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            running = false;
            Choreographer.getInstance().removeFrameCallback(this);
            if (frames > 0) {
                AppLogger.logger.debug(ExternalMarker.create("frame_block_rate",
                        "page", pageName,
                        "frames", String.valueOf(frames),
                        "blocked", String.valueOf(blockedFrames)), "");
            }
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        if (lastFrameNanos != 0) {
            frames++;
            if (frameTimeNanos - lastFrameNanos > BLOCKED_FRAME_NANOS) {
                blockedFrames++;
            }
        }
        lastFrameNanos = frameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }
}
