/*
 * Creates one shared helper on first use and forwards register, unregister and send calls to the
 * androidx LocalBroadcastManager it holds. The of, getManager and register methods are other ways
 * into the same instance and calls, so every caller uses one bus.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Broadcasts inside the app process, on the one local bus of the application (androidx
 * LocalBroadcastManager), whichever context it is asked for.
 */
public final class LocalBroadcastHelper {

    private static LocalBroadcastHelper instance;

    private final LocalBroadcastManager manager;

    private LocalBroadcastHelper(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /**
     * Synchronized so that two threads asking first at the same moment do not build two helpers.
     * Only the first caller's context is used, and only its application context, so the static
     * field holds no activity.
     */
    public static synchronized LocalBroadcastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastHelper(LocalBroadcastManager.getInstance(context.getApplicationContext()));
        }
        return instance;
    }

    public static LocalBroadcastHelper of(Context context) {
        return getInstance(context);
    }

    public static LocalBroadcastManager getManager(Context context) {
        return getInstance(context).manager;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    /**
     * Returns true when some registered filter matched; the receivers are called later on the main
     * thread, not during this call.
     */
    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
