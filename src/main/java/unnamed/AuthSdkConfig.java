package unnamed;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;

import org.slf4j.Marker;

/**
 * Settings of the carrier one-tap sign-in: the app's key at the carrier's service, and what opens
 * once a sign-in succeeded.
 */
public final class AuthSdkConfig {

    /** Opens the app's next page for a user who just signed in. */
    public interface ActivityLauncher {
        void launch(FbActivity activity);
    }

    /** The marker of the sign-in's log lines. */
    public static final Marker logTag = ExternalMarker.create("quick_login");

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

    public static ActivityLauncher getActivityLauncher() {
        return activityLauncher;
    }

    /** What the carrier sign-in SDK is given as the app's key (setAuthSDKInfo). */
    public static String getAuthSdkInfo() {
        return authKey;
    }
}
