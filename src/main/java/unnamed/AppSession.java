package unnamed;

import android.content.Context;

import com.vallenix.android.common.AppRuntime;

/**
 * The running app's context, for SDKs that are told about the app's events.
 */
public final class AppSession {
    private AppSession() {
    }

    public static Context current() {
        return AppRuntime.getInstance().getApplication();
    }
}
