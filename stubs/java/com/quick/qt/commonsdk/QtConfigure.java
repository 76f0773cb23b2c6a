// Stand-in for the Quick Tracking analytics SDK, which the registry does not serve: keeps the
// configuration that the app hands it, so that QtTrackAgent records only once it is initialised.
package com.quick.qt.commonsdk;

import android.content.Context;

public final class QtConfigure {

    static String customDomain;
    static boolean logEnabled;
    static String appKey;
    static String channel;
    static boolean initialized;
    static Context context;

    private QtConfigure() {
    }

    public static void setCustomDomain(String domain, String backupDomain) {
        customDomain = domain;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Keeps the key and channel; nothing is recorded before init. */
    public static void preInit(Context context, String appKey, String channel) {
        QtConfigure.context = context.getApplicationContext();
        QtConfigure.appKey = appKey;
        QtConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
