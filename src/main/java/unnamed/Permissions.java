package unnamed;

import android.app.Activity;

/**
 * PermissionRequester under the names that other screens use: with or request to start, callback
 * to ask.
 */
public class Permissions extends PermissionRequester {

    protected Permissions(Activity activity) {
        super(activity);
    }

    public static Permissions with(Activity activity) {
        return new Permissions(activity);
    }

    public static Permissions request(Activity activity) {
        return new Permissions(activity);
    }

    @Override
    public Permissions permission(String permission) {
        super.permission(permission);
        return this;
    }

    public void callback(Callback callback) {
        request(callback);
    }
}
