package unnamed;

import com.vallenix.android.json.JsonMapper;

import java.lang.reflect.Type;

/**
 * Object to and from JSON through the app's one Moshi (JsonMapper). Null or unreadable JSON reads
 * as null.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String toJson(Object value) {
        // Object's adapter writes each value by its own class (maps and lists included).
        return JsonMapper.moshi().adapter(Object.class).toJson(value);
    }

    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return JsonMapper.moshi().<T>adapter(type).fromJson(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson(json, (Type) type);
    }
}
