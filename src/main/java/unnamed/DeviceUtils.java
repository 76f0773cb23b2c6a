package unnamed;

import android.os.Build;

/** Facts about the device that the views work around. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A phone maker's own ROM (Huawei's or Honor's), whose view layers need their own care. */
    public static boolean isVendorRom() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
