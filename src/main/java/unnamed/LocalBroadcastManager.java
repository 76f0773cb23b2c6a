package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The app's local broadcast bus under the name that BroadcastUtils uses; it is the same bus as
 * LocalBroadcastHelper's, so receivers of either hear the broadcasts of both.
 */
public final class LocalBroadcastManager {

    private static LocalBroadcastManager instance;

    private final LocalBroadcastHelper helper;

    private LocalBroadcastManager(LocalBroadcastHelper helper) {
        this.helper = helper;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(LocalBroadcastHelper.getInstance(context));
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        helper.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        helper.unregisterReceiver(receiver);
    }

    /** Sends the intent to the receivers whose filters match it. */
    public boolean sendBroadcast(Intent intent) {
        return helper.sendBroadcast(intent);
    }
}
