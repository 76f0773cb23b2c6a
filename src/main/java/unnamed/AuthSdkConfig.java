package unnamed;

import com.vallenix.android.common.activity.FbActivity;

/**
 * Settings of the carrier one-tap sign-in: the app's key at the carrier's service, and what opens
 * once a sign-in succeeded.
 */
public final class AuthSdkConfig {

    /** Opens the app's next page for a user who just signed in. */
    public interface ActivityLauncher {
        void launch(FbActivity activity);
    }

    private static String authKey;
    private static ActivityLauncher activityLauncher;

    private AuthSdkConfig() {
    }

    public static void setAuthKey(String authKey) {
        AuthSdkConfig.authKey = authKey;
    }

    public static void setActivityLauncher(ActivityLauncher launcher) {
        activityLauncher = launcher;
    }
}
