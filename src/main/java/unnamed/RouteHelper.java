package unnamed;

import android.app.Activity;

/**
 * What a page that only hands a link on (EntryActivity) does once it has routed it.
 */
public final class RouteHelper {
    private RouteHelper() {
    }

    /** The opened page shows at once, with no transition from the page that only passed it on. */
    public static void afterRoute(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }
}
