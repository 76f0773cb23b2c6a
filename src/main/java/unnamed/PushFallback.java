package unnamed;

import android.content.Context;

/**
 * The push channel used when the phone maker's channel gives no token: the app's own push
 * service (PushManager), registered under channel 0 with the device's id.
 */
public final class PushFallback {
    public static final int CHANNEL = 0;
    private static final PushFallback instance = new PushFallback();

    private PushFallback() {
    }

    public static PushFallback getInstance() {
        return instance;
    }

    public void register(Context context) {
        PushRegistry.getInstance().updateToken(context, CHANNEL, DeviceInfo.getInstance().getDeviceId());
    }
}
