package unnamed;

import java.net.URI;

/**
 * Whether web pages open inside the app: true when a route table names the in-app browser
 * ("/browser"), else links go to the system's browser (UrlOpener).
 */
public final class RouteSwitch {
    private RouteSwitch() {
    }

    public static boolean isEnabled() {
        return Router.getInstance().resolve(URI.create("/browser")) != null;
    }
}
