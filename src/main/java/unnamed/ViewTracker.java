package unnamed;

import android.os.SystemClock;

import com.vallenix.android.log.logback.ExternalMarker;

/**
 * Tracks which named page is shown. When a page is hidden, the time it was shown is logged as a
 * "page_view" record. Pages without a name are not tracked.
 */
public class ViewTracker {

    private static final ViewTracker instance = new ViewTracker();

    private String currentPage;
    private Object currentHost;
    private long shownAt;

    public static ViewTracker getInstance() {
        return instance;
    }

    public synchronized void onPageShow(String pageName, Object host) {
        if (pageName == null || pageName.isEmpty()) {
            return;
        }
        currentPage = pageName;
        currentHost = host;
        shownAt = SystemClock.elapsedRealtime();
    }

    public synchronized void onPageHide(String pageName, Object host) {
        if (pageName == null || !pageName.equals(currentPage) || host != currentHost) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - shownAt;
        AppLogger.logger.debug(ExternalMarker.create("page_view", "page", pageName,
                "duration", String.valueOf(duration)), "");
        currentPage = null;
        currentHost = null;
    }

    /**
     * The name of the page shown now, or null.
     */
    public synchronized String getCurrentPage() {
        return currentPage;
    }
}
