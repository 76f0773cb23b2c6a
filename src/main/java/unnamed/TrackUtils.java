package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Properties of the page being tracked (the lecture that the pay page sells), kept for the events
 * that follow.
 */
public final class TrackUtils {
    private static final Map<String, Object> properties = new ConcurrentHashMap<>();

    private TrackUtils() {
    }

    public static void put(String key, Object value) {
        properties.put(key, value);
    }
}
