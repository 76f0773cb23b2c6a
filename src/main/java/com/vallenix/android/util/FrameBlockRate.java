package com.vallenix.android.util;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import androidx.annotation.NonNull;
import androidx.core.app.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.log.logback.ExternalMarker;

import unnamed.AppLogger;

/**
 * Counts the main-thread messages that run while a screen is resumed, and the blocked ones among
 * them (those that took longer than two frames at 60 fps, so that the screen missed frames); when
 * the screen pauses it logs both (topic "frame_block_rate"). The main looper reports each message
 * it dispatches to this printer.
 */
public class FrameBlockRate implements Printer, LifecycleEventObserver {

    private static final long BLOCKED_MILLIS = 33L;

    private final String pageName;
    private long dispatchStart = -1;
    private int messages;
    private int blockedMessages;

    public FrameBlockRate(ComponentActivity activity) {
        pageName = activity.getClass().getName();
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            dispatchStart = -1;
            messages = 0;
            blockedMessages = 0;
            Looper.getMainLooper().setMessageLogging(this);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            Looper.getMainLooper().setMessageLogging(null);
            if (messages > 0) {
                AppLogger.logger.debug(ExternalMarker.create("frame_block_rate",
                        "page", pageName,
                        "messages", String.valueOf(messages),
                        "blocked", String.valueOf(blockedMessages)), "");
            }
        }
    }

    /** The looper prints ">>>>> Dispatching ..." before a message and "<<<<< Finished ..." after. */
    @Override
    public void println(String line) {
        if (line.startsWith(">>>>>")) {
            dispatchStart = SystemClock.uptimeMillis();
        } else if (line.startsWith("<<<<<") && dispatchStart >= 0) {
            messages++;
            if (SystemClock.uptimeMillis() - dispatchStart > BLOCKED_MILLIS) {
                blockedMessages++;
            }
            dispatchStart = -1;
        }
    }
}
