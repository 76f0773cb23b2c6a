package unnamed;

import java.util.Collections;

/** Records a property of the page being viewed (its course, its lecture set) in the app's log. */
public final class PropertySetter {
    private PropertySetter() {
    }

    public static void set(String key, Object value) {
        Analytics.getInstance().log("property", Collections.singletonMap(key, String.valueOf(value)), "set");
    }
}
