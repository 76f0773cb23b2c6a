package unnamed;

import android.app.Application;

import com.vallenix.android.network.cookie.PersistentCookieStore;

/**
 * Starts the basic services that the first requests rely on: the cookie store, loaded from its
 * preferences so that the saved session goes with them.
 */
public final class ServiceInitializer {

    private ServiceInitializer() {
    }

    public static void init(Application application) {
        PersistentCookieStore.getInstance();
    }
}
