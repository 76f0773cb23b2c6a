package unnamed;

/**
 * Clicks and views for analytics: an event id and what was done (its "action_name").
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public void onEvent(String eventId, String actionName) {
        Analytics.builder().put("action_name", actionName).track(eventId);
    }

    public static void track(String eventName) {
        Analytics.getInstance().track(eventName);
    }

    public static void track(String eventId, String actionName) {
        INSTANCE.onEvent(eventId, actionName);
    }
}
