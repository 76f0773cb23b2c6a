/*
 * Special-cases the permission string android.permission.NOTIFICATION_SERVICE in three
 * PermissionHandler overrides and defers every other permission to the superclass. For that string
 * no rationale is shown, the grant state comes from NotificationUtils.areNotificationsEnabled, and
 * the settings intent from NotificationUtils.createSettingsIntent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class NotificationPermissionHandler extends PermissionHandler {

    @Override
    public boolean shouldShowRationale(@NonNull Activity context, @NonNull String permission) {
        // All three overrides match the string through PermissionUtils2.equalsPermission.
        if (PermissionUtils2.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
            return false;
        }
        return super.shouldShowRationale(context, permission);
    }


    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils2.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
            return NotificationUtils.areNotificationsEnabled(context);
        }
        return super.isGranted(context, permission);
    }

    @Override
    public Intent getSettingsIntent(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils2.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
            return NotificationUtils.createSettingsIntent(context);
        }
        return super.getSettingsIntent(context, permission);
    }
}
