package unnamed;

import android.app.Application;

import com.vallenix.android.common.AppRuntime;

/**
 * Sets up the app-wide context: the AppRuntime of this app, holding the Application. A request
 * that the server refuses as unauthorized signs the user out (the "user.logout" broadcast).
 */
public final class ContextInitializer {

    private ContextInitializer() {
    }

    public static void init(Application application) {
        AppRuntime runtime = new AppRuntime() {
            @Override
            public void onUnauthorized() {
                sendBroadcastAction("user.logout");
            }
        };
        runtime.application = application;
        AppRuntime.instance = runtime;
    }
}
