package com.vallenix.android.util;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.log.logback.ExternalMarker;

import unnamed.AppLogger;

/**
 * Logs the app's memory when the system runs low on it (topic "memory"): the Java heap in use and
 * its limit, and how urgent the system's request to trim was.
 */
public class MemoryDetector implements ComponentCallbacks2 {

    public MemoryDetector() {
        Utils.getApp().registerComponentCallbacks(this);
    }

    @Override
    public void onTrimMemory(int level) {
        if (level >= TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN) {
            report("trim_memory", level);
        }
    }

    @Override
    public void onLowMemory() {
        report("low_memory", TRIM_MEMORY_COMPLETE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    private static void report(String event, int level) {
        Runtime runtime = Runtime.getRuntime();
        long usedKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024;
        AppLogger.logger.warn(ExternalMarker.create("memory",
                "level", String.valueOf(level),
                "used_kb", String.valueOf(usedKb),
                "max_kb", String.valueOf(runtime.maxMemory() / 1024)), event);
    }
}
