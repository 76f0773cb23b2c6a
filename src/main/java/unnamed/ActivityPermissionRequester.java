/*
 * A builder chain, with(activity).permissions(...).callback(cb), first checks each permission
 * against what is already granted and asks the user only when one is missing. The request goes
 * through the activity's result registry under a fresh key. The callback then hears once, either
 * at once or after the system dialog closes.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks the user for runtime permissions and reports whether all of them were granted.
 */
public final class ActivityPermissionRequester {
    /**
     * Counts requests across all instances so that each registry key is new and two pending
     * requests never share one.
     */
    private static final AtomicInteger requests = new AtomicInteger();

    /** Told once whether every permission asked for is granted. */
    public interface Callback {
        void onResult(boolean granted);
    }

    private final Activity activity;
    private String[] permissions = new String[0];

    private ActivityPermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static ActivityPermissionRequester with(Activity activity) {
        return new ActivityPermissionRequester(activity);
    }

    public ActivityPermissionRequester permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void callback(Callback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            // With no permissions given the loop never runs, granted stays true, and the callback
            // hears true at once.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        // An activity that is not a ComponentActivity has no result registry, so it only gets the
        // current state, false here, without a prompt.
        if (granted || !(activity instanceof ComponentActivity)) {
            callback.onResult(granted);
            return;
        }
        // A one-slot array lets the result lambda reach the launcher that is assigned only after
        // register returns.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "ActivityPermissionRequester#" + requests.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // A registry entry made with a bare key is not tied to a lifecycle, so it is
                    // removed here once the answer arrives.
                    launcher[0].unregister();
                    // An empty map, as when the request is cancelled, counts as not granted.
                    callback.onResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }
}
