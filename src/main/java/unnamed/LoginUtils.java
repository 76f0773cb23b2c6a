package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Sends a user who is not logged in to the login page.
 */
public final class LoginUtils {

    private LoginUtils() {
    }

    public static void toLogin(Activity activity) {
        toLogin(activity, false);
    }

    /** With clearTask, the login page replaces the pages open now. */
    public static void toLogin(Activity activity, boolean clearTask) {
        if (clearTask) {
            Router.getInstance().open(activity, "/login/router", 0,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            Router.getInstance().open(activity, "/login/router");
        }
    }

    /** True when a login is needed first; the login page is then opened. */
    public static boolean needLogin(Context context) {
        if (AccountManager.getInstance().isLogin()) {
            return false;
        }
        Activity activity = ActivityUtils2.getActivity(context);
        if (activity != null) {
            toLogin(activity, false);
        }
        return true;
    }
}
