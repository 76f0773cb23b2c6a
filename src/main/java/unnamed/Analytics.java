package unnamed;

import com.quick.qt.analytics.QtTrackAgent;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.log.logback.ExternalMarker;

import java.util.Collections;
import java.util.Map;

/**
 * The app's events: a named event goes to the analytics service, a logged one to the app log.
 */
public class Analytics {
    public static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String eventName) {
        QtTrackAgent.onEventObject(AppRuntime.getInstance().getApplication(), eventName, Collections.emptyMap());
    }

    public void log(String topic, Map<String, String> extras, String message) {
        AppLogger.logger.info(ExternalMarker.create(topic, extras), message);
    }
}
