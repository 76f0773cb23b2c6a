package unnamed;

/** Writes an object as JSON through the app's one Moshi (see JsonUtils); both names are called. */
public final class JsonSerializer {
    private JsonSerializer() {
    }

    public static String toJson(Object value) {
        return JsonUtils.toJson(value);
    }

    public static String serialize(Object value) {
        return JsonUtils.toJson(value);
    }
}
