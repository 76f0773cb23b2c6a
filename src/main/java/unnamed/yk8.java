package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

/** Moshi's internal helpers of generated adapters, under the short names that some adapters use. */
public final class yk8 {
    public static final Class<?> c = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private yk8() {
    }

    public static JsonDataException x(String propertyName, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }

    public static JsonDataException o(String propertyName, String jsonName, JsonReader reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }
}
