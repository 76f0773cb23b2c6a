package unnamed;

import android.content.Context;

/**
 * The push tokens that the push channels gave this device, one a channel, kept across launches.
 */
public final class PushRegistry {
    private static final String STORE = "module.push";
    private static final PushRegistry instance = new PushRegistry();

    private PushRegistry() {
    }

    public static PushRegistry getInstance() {
        return instance;
    }

    public void updateToken(Context context, int channel, String token) {
        KeyValueStore.put(STORE, "token." + channel, token, true);
    }

    /** The channel's token, or "" when it gave none. */
    public String getToken(int channel) {
        return KeyValueStore.get(STORE, "token." + channel, "");
    }
}
