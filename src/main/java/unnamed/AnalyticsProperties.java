package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Properties sent along with every analytics record (app, version, device, uid ...): AppLogger
 * adds them to each line that has an ExternalMarker.
 */
public final class AnalyticsProperties {

    private static final Map<String, String> properties = Collections.synchronizedMap(new LinkedHashMap<>());

    private AnalyticsProperties() {
    }

    public static void setProperty(String key, String value) {
        properties.put(key, value);
    }

    public static Map<String, String> getProperties() {
        synchronized (properties) {
            return new LinkedHashMap<>(properties);
        }
    }
}
