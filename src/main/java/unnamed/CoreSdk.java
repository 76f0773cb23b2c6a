package unnamed;

import android.app.Application;

/**
 * The core library of the course modules: it is told the application and whether it runs in
 * debug mode.
 */
public final class CoreSdk {

    private static final CoreSdk instance = new CoreSdk();

    private Application application;
    private boolean debug;

    private CoreSdk() {
    }

    public static CoreSdk getInstance() {
        return instance;
    }

    public void init(Application application, boolean debug) {
        this.application = application;
        this.debug = debug;
    }
}
