package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the permissions that the last request was refused, so that a screen can tell whether
 * the system will still ask for them or the user has said never to ask again.
 */
public final class PermissionChecker {
    private static final PermissionChecker instance = new PermissionChecker();
    private Activity activity;
    private final List<String> denied = new ArrayList<>();

    public static PermissionChecker instance() {
        return instance;
    }

    public static PermissionChecker get() {
        return instance;
    }

    void onDenied(Activity activity, List<String> permissions) {
        this.activity = activity;
        denied.clear();
        denied.addAll(permissions);
    }

    /** True when a refused permission would no longer be asked for by the system. */
    public boolean isNeverAskAgain() {
        if (activity == null) {
            return false;
        }
        for (String permission : denied) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public boolean isPermanentlyDenied() {
        return isNeverAskAgain();
    }
}
