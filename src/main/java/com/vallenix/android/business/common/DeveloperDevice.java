package com.vallenix.android.business.common;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

/**
 * Whether this is a developer's device: one that runs a debuggable build of the app.
 */
public final class DeveloperDevice {

    private DeveloperDevice() {
    }

    public static boolean isDeveloper() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
