package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The analytics trackers that hear of the pages the user opens and leaves: the screens report
 * their pages here (see StatsLogger), and each registered tracker gets them.
 */
public final class ActivityLifecycleRegistry {

    private static final List<AnalyticsTracker> trackers = new CopyOnWriteArrayList<>();

    private ActivityLifecycleRegistry() {
    }

    public static void register(AnalyticsTracker tracker) {
        trackers.add(tracker);
    }

    public static void onPageStart(String pageName) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.onPageStart(pageName, null);
        }
    }

    public static void onPageEnd(String pageName) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.onPageEnd(pageName, null);
        }
    }
}
