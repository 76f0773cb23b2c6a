package unnamed;

/** The calendar's events in the app's analytics, each under the calendar's own name. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logPageEnter(String from) {
        Analytics.getInstance().logEvent("课程日历_进入_" + from);
    }

    public static void logEvent(String action) {
        Analytics.getInstance().logEvent("课程日历_" + action);
    }

    public static void log(String action) {
        logEvent(action);
    }
}
