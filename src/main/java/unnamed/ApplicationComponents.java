package unnamed;

import android.app.Application;

/**
 * The components of the app's modules, given the application they run in.
 */
public final class ApplicationComponents {

    private static Application application;

    private ApplicationComponents() {
    }

    public static void init(Application application) {
        ApplicationComponents.application = application;
    }
}
