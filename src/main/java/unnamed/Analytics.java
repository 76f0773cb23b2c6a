/*
 * A shared instance sends plain named events, and Event objects collect ordered properties before
 * sending. Both go to the same tracking agent with the application from AppRuntime. A static map
 * holds properties for the open page, and log writes to the app logger.
 */
package unnamed;

import com.quick.qt.analytics.QtTrackAgent;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.log.logback.ExternalMarker;

import java.util.Collections;
import java.util.LinkedHashMap;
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
        // A plain event carries an empty, immutable property map. onEvent, track and sendEvent all
        // end here.
        QtTrackAgent.onEventObject(AppRuntime.getInstance().getApplication(), eventName, Collections.emptyMap());
    }

    public void onEvent(String eventName) {
        logEvent(eventName);
    }

    public void track(String eventName) {
        logEvent(eventName);
    }

    /** An event with properties: builder().put(k, v).track(name). */
    public static Event builder() {
        return new Event();
    }

    public Event addParam(String key, Object value) {
        // Each call starts a new Event, so further properties must be chained on the returned
        // object. Two separate instance.addParam calls do not merge.
        return new Event().put(key, value);
    }

    public Event addExtra(String key, Object value) {
        return addParam(key, value);
    }

    public Event putExtra(String key, Object value) {
        return addParam(key, value);
    }

    public void sendEvent(String eventName) {
        logEvent(eventName);
    }

    public static final class Event {
        /**
         * Insertion order keeps properties in the order they were put. Putting an existing key
         * again replaces its value in place.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Event put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Event addParam(String key, Object value) {
            return put(key, value);
        }

        public Event addExtra(String key, Object value) {
            return put(key, value);
        }

        public Event param(String key, Object value) {
            return put(key, value);
        }

        public void send(String eventName) {
            track(eventName);
        }

        public void log(String eventName) {
            track(eventName);
        }

        public void track(String eventName) {
            // Only this Event's own properties are sent. PAGE_PROPERTIES is not added here.
            QtTrackAgent.onEventObject(AppRuntime.getInstance().getApplication(), eventName, params);
        }

        public void logEvent(String eventName) {
            track(eventName);
        }
    }

    public void log(String topic, Map<String, String> extras, String message) {
        // The topic and extras travel as a marker on the log line instead of in the message text.
        AppLogger.logger.info(ExternalMarker.create(topic, extras), message);
    }

    /** Properties that go with the events of the page now open (the course and lecture it shows). */
    public static final Map<String, Object> PAGE_PROPERTIES = new LinkedHashMap<>();

    public static void put(String key, Object value) {
        // This writes one static map shared by every caller, so a later put for the same key
        // overwrites the earlier one.
        PAGE_PROPERTIES.put(key, value);
    }
}
