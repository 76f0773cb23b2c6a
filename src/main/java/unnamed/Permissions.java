package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for a runtime permission: with(activity).permission(name).request(granted -> ...). A
 * permission held already answers at once, else the system asks the user.
 */
public final class Permissions {
    public interface Callback {
        void onResult(boolean granted);
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private String permission;

    private Permissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static Permissions with(FragmentActivity activity) {
        return new Permissions(activity);
    }

    public Permissions permission(String permission) {
        this.permission = permission;
        return this;
    }

    public void request(Callback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions_" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestPermission(), granted -> {
                    launcher[0].unregister();
                    callback.onResult(granted);
                });
        launcher[0].launch(permission);
    }
}
