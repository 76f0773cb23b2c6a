package unnamed;

import java.util.Map;

/**
 * Receives the pages that the user opens and leaves and the events the app records.
 */
public interface AnalyticsTracker {

    void onPageStart(String pageName, Object pageValues);

    void onPageEnd(String pageName, Object pageValues);

    void onEvent(String eventName, Map<String, Object> properties);
}
