/*
 * Works out the id on the first call and keeps it in the single instance; the method is
 * synchronized, so two first calls can't both make and store a new id.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.UUID;

/**
 * The device's id: Android's ANDROID_ID, or where there is none, an id made once and kept.
 */
public final class DeviceInfo {

    private static final DeviceInfo instance = new DeviceInfo();

    private String deviceId;

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return instance;
    }

    @SuppressLint("HardwareIds")
    public synchronized String getDeviceId() {
        if (deviceId == null) {
            String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = KeyValueStore.getString("device", "device.id", "");
                if (id.isEmpty()) {
                    // A random UUID with its dashes taken out, giving 32 hex characters, stored so
                    // later runs read the same id back.
                    id = UUID.randomUUID().toString().replace("-", "");
                    KeyValueStore.putString("device", "device.id", id);
                }
            }
            deviceId = id;
        }
        return deviceId;
    }
}
