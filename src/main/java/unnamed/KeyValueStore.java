/*
 * A static front over SharedPreferences files, one file per store name; init must run first to
 * keep the application context. get and put choose the preferences call by the runtime type of the
 * default or value, and any other type goes through one Gson as a JSON string. A failed read is
 * caught and answered with the default or null, and report passes the store, key and exception
 * text to the optional LogListener.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key-value settings in named stores, one SharedPreferences file a store. Booleans, numbers and
 * strings are kept as themselves, other objects as JSON. A value that can't be read as the type
 * asked for gives the default, and the log listener hears of it.
 */
public final class KeyValueStore {

    public interface LogListener {
        void onLog(String topic, Map<String, String> extras, String message);
    }

    /**
     * Null until init runs, so every store lookup before init throws.
     */
    private static Context context;
    private static LogListener logListener;
    private static final Gson gson = new Gson();

    private KeyValueStore() {
    }

    /**
     * Keeping the application context rather than the caller's keeps an activity out of this
     * static field.
     */
    public static void init(Context context) {
        KeyValueStore.context = context.getApplicationContext();
    }

    public static void setLogListener(LogListener listener) {
        logListener = listener;
    }

    private static SharedPreferences store(String store) {
        if (context == null) {
            throw new IllegalStateException("KeyValueStore.init has not run");
        }
        return context.getSharedPreferences(store, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String store, String key, T defaultValue) {
        SharedPreferences prefs = store(store);
        // A missing key returns the default without reading anything, so nothing is reported for
        // it.
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        try {
            // The branch follows the default's class, not what was stored: asking with an Integer
            // default for a key holding a String makes getInt throw ClassCastException, which the
            // catch reports before returning the default.
            if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(prefs.getBoolean(key, false));
            } else if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(prefs.getInt(key, 0));
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(prefs.getLong(key, 0L));
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(prefs.getFloat(key, 0f));
            } else if (defaultValue instanceof String) {
                return (T) prefs.getString(key, (String) defaultValue);
            } else if (defaultValue != null) {
                // JSON text null makes Gson return null, which falls back to defaultValue; a key
                // stored as a number makes getString throw, which is reported.
                T value = (T) gson.fromJson(prefs.getString(key, null), defaultValue.getClass());
                return value == null ? defaultValue : value;
            }
            // Only a null default reaches this line: the raw stored value comes back unconverted,
            // and the unchecked cast means a wrong type shows only where the caller uses it.
            return (T) prefs.getAll().get(key);
        } catch (RuntimeException e) {
            report(store, key, e);
            return defaultValue;
        }
    }

    /** An object kept as JSON, or null when there is none or it can't be read. */
    public static <T> T get(String store, String key, Class<T> type) {
        String json;
        try {
            // getString throws ClassCastException when the key holds a non-string value; that is
            // reported and answered with null, like a missing key.
            json = store(store).getString(key, null);
        } catch (ClassCastException e) {
            report(store, key, e);
            return null;
        }
        if (json == null) {
            return null;
        }
        try {
            // Gson's JsonSyntaxException is a RuntimeException, so malformed JSON is reported and
            // gives null.
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            report(store, key, e);
            return null;
        }
    }

    public static void put(String store, String key, Object value) {
        put(store, key, value, false);
    }

    /** With sync the value is on disk when this returns, else it is written in the background. */
    public static void put(String store, String key, Object value, boolean sync) {
        SharedPreferences.Editor editor = store(store).edit();
        // Removing the key makes a later get return its default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            // A Double 1.5 is stored as the string "1.5", and get with a Double default reads it
            // back as 1.5 through the JSON branch.
            editor.putString(key, gson.toJson(value));
        }
        // commit writes to disk before returning and blocks the calling thread; apply updates
        // memory at once and writes later.
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static String getString(String store, String key, String defaultValue) {
        return get(store, key, defaultValue);
    }

    public static void putString(String store, String key, String value) {
        put(store, key, value);
    }

    public static boolean getBoolean(String store, String key, boolean defaultValue) {
        return get(store, key, defaultValue);
    }

    /**
     * The long default is boxed, so get takes the Long branch.
     */
    public static Long getLong(String store, String key, long defaultValue) {
        return get(store, key, defaultValue);
    }

    public static void putLong(String store, String key, long value) {
        put(store, key, value);
    }

    /**
     * The value becomes JSON here and is then stored as a string, so a String is kept with JSON
     * quotes: a becomes "a", unlike put, which stores it bare.
     */
    public static void putObject(String store, String key, Object value) {
        put(store, key, value == null ? null : gson.toJson(value));
    }

    private static void report(String store, String key, Exception e) {
        // Reading the listener into a local once means a setLogListener(null) between the check
        // and the call can't null it. The extras map is wrapped read-only before it is handed
        // over.
        LogListener listener = logListener;
        if (listener != null) {
            Map<String, String> extras = new LinkedHashMap<>();
            extras.put("store", store);
            extras.put("key", key);
            listener.onLog("key_value_store", Collections.unmodifiableMap(extras), "unreadable value: " + e);
        }
    }
}
