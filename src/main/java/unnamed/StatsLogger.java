package unnamed;

/**
 * The app's statistics log: page visits go to the analytics trackers (ActivityLifecycleRegistry).
 */
public class StatsLogger {

    private static final StatsLogger instance = new StatsLogger();

    public static StatsLogger getInstance() {
        return instance;
    }

    public static StatsLogger instance() {
        return instance;
    }

    /** A named event from a screen, sent to the analytics service. */
    public void logEvent(android.content.Context context, String eventName) {
        trackEvent(eventName);
    }

    /** Counts one event of the given id in the analytics. */
    public static void logEvent(long eventId) {
        Analytics.getInstance().logEvent(String.valueOf(eventId));
    }

    public void onPageStart(String pageName) {
        ActivityLifecycleRegistry.onPageStart(pageName);
    }

    public void onPageEnd(String pageName) {
        ActivityLifecycleRegistry.onPageEnd(pageName);
    }

    /** A named event, sent to the analytics service. */
    public void trackEvent(String eventName) {
        Analytics.getInstance().logEvent(eventName);
    }

    public static void logEvent(long eventId, String key, String value) {
        log(eventId, key, value);
    }

    public static void logEventWithParam(long eventId, String key, String value) {
        log(eventId, key, value);
    }

    /** A page's event record (its header fields) with the event's data, to the app's log. */
    public void log(String topic, java.util.Map<String, String> header, String data) {
        Analytics.getInstance().log(topic, header, data);
    }

    /** Counts one event of the given id with two properties. */
    public static void log(long eventId, String key, String value, String key2, String value2) {
        Analytics.builder().put(key, value).put(key2, value2).track(String.valueOf(eventId));
    }

    /** Counts one event of the given id with one property. */
    public static void log(long eventId, String key, String value) {
        Analytics.builder().put(key, value).track(String.valueOf(eventId));
    }

    /** A named event from a screen with its properties. */
    public void logEventWithParams(android.content.Context context, String eventName, java.util.Map<String, String> params) {
        Analytics.Event event = Analytics.builder();
        for (java.util.Map.Entry<String, String> entry : params.entrySet()) {
            event.put(entry.getKey(), entry.getValue());
        }
        event.track(eventName);
    }

    /** Counts one event of the given id. */
    public static void log(long eventId) {
        logEvent(eventId);
    }
}
