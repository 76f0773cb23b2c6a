package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Locale;

@RequiresApi(21)
public class DeviceQuirks implements CameraCheck {
  /** Whether the device is a Samsung SM-A716 model. */
  public static boolean isSamsungA71() {
    // Upper-casing with Locale.US keeps the comparison independent of the device locale's case
    // rules.
    return "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US))
        && Build.MODEL.toUpperCase(Locale.US).startsWith("SM-A716");
  }
}
