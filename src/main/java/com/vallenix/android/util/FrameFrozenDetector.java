/*
 * Registers itself as a lifecycle observer when built. On resume it adds itself as the window's
 * frame-metrics listener, with callbacks posted to a main-looper handler, and on pause it removes
 * itself. The listening flag keeps adds and removes paired, so a second resume doesn't add twice
 * and a pause without a resume doesn't remove. Each frame whose total duration passes the limit is
 * logged with the screen's class name and the time in whole milliseconds.
 */
package com.vallenix.android.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.FrameMetrics;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.log.logback.ExternalMarker;

import unnamed.AppLogger;

/**
 * Logs each frozen frame of a resumed screen, one that took over 700 ms to draw (topic
 * "frame_frozen"), from the window's frame metrics.
 */
@RequiresApi(Build.VERSION_CODES.N)
public class FrameFrozenDetector implements Window.OnFrameMetricsAvailableListener, LifecycleEventObserver {

    /**
     * 700 ms in nanoseconds, the unit FrameMetrics reports in.
     */
    private static final long FROZEN_FRAME_NANOS = 700_000_000L;

    private final ComponentActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean listening;

    public FrameFrozenDetector(ComponentActivity activity) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Window window = activity.getWindow();
        if (event == Lifecycle.Event.ON_RESUME && !listening) {
            listening = true;
            window.addOnFrameMetricsAvailableListener(this, handler);
        } else if (event == Lifecycle.Event.ON_PAUSE && listening) {
            listening = false;
            try {
                window.removeOnFrameMetricsAvailableListener(this);
            } catch (IllegalArgumentException notAdded) {
                // A window that is not hardware accelerated never took the listener.
            }
        }
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        // For 812,345,678 ns the log shows ms 812; exactly 700,000,000 ns is not logged, since the
        // test is strictly greater.
        long totalNanos = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
        if (totalNanos > FROZEN_FRAME_NANOS) {
            AppLogger.logger.warn(ExternalMarker.create("frame_frozen",
                    "page", activity.getClass().getName(),
                    "ms", String.valueOf(totalNanos / 1_000_000)), "");
        }
    }
}
