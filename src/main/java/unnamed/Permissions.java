/*
 * Callers build an instance with with or request(Context), add names with permission, and then
 * call request or callback, which do the same. On refusal the denied list is handed to
 * PermissionChecker, so a screen can later ask whether the user chose never to ask again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports, once, whether all of them are granted. Granted ones
 * answer at once; the others go through the system's request (utilcode's PermissionUtils).
 */
public final class Permissions {
    public interface Callback {
        void onResult(boolean granted);
    }

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private Permissions(Context context) {
        this.context = context;
    }

    public static Permissions with(Context context) {
        return new Permissions(context);
    }

    public static Permissions request(Context context) {
        return with(context);
    }

    public Permissions permission(String... names) {
        for (String name : names) {
            permissions.add(name);
        }
        return this;
    }

    public void request(Callback callback) {
        // The loop checks every name without breaking. An empty list leaves allGranted true, so
        // the callback hears true at once, with no system prompt.
        boolean allGranted = true;
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            callback.onResult(true);
            return;
        }
        // Reached when any name is missing; the whole list is passed on, not only the missing
        // names.
        PermissionUtils.permission(permissions.toArray(new String[0]))
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callback.onResult(true);
                    }

                    @Override
                    public void onDenied() {
                        // Only an Activity context is recorded. With any other context,
                        // PermissionChecker keeps the previous refusal, and isNeverAskAgain reads
                        // that one.
                        if (context instanceof android.app.Activity) {
                            PermissionChecker.instance().onDenied((android.app.Activity) context, permissions);
                        }
                        callback.onResult(false);
                    }
                })
                .request();
    }

    public void callback(Callback callback) {
        request(callback);
    }
}
