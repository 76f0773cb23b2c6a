package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Who the logs are about: the product code and attributes such as the uid, which AppLogger adds
 * to each line that has an ExternalMarker.
 */
public final class LogUserContext {

    private static final LogUserContext instance = new LogUserContext();

    private final Map<String, String> attributes = new LinkedHashMap<>();

    private LogUserContext() {
    }

    public static LogUserContext getInstance() {
        return instance;
    }

    public static void setAttribute(String key, String value) {
        synchronized (instance.attributes) {
            instance.attributes.put(key, value);
        }
    }

    public void setProductCode(String productCode) {
        setAttribute("product", productCode);
    }

    public Map<String, String> getAttributes() {
        synchronized (attributes) {
            return new LinkedHashMap<>(attributes);
        }
    }
}
