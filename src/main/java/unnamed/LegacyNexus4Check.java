/*
 * Detects one legacy device setup: a listed model under a specific brand running below API 23. The
 * class reports a fixed priority of 2.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class LegacyNexus4Check implements CameraCheck {

    public static final List<String> blockedModels = Arrays.asList("NEXUS 4");

    /**
     * The model is upper-cased with Locale.US, so matching it against the uppercase list does not
     * depend on the device's language.
     */
    public static boolean isGoogleNexus4Legacy() {
        return "GOOGLE".equalsIgnoreCase(Build.BRAND)
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            && blockedModels.contains(Build.MODEL.toUpperCase(Locale.US));
    }

    public int getPriority() {
        return 2;
    }
}
