package unnamed;

/** Logs a named event (a click or a view) to the app's analytics. */
public final class StatTracker {
    private StatTracker() {
    }

    public static void log(String eventName) {
        Analytics.getInstance().track(eventName);
    }
}
