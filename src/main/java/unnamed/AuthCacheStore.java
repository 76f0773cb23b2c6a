/*
 * Reads and writes string and long values in the private SharedPreferences file named
 * cuAuthCacheName, fetching the preferences from the given Context on every call. Each method
 * catches any exception and logs its message through Logger5, so reads fall back to an empty
 * string or zero, putString returns false, and putLong simply returns.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录缓存数据工具类
 *
 */
@SuppressLint("ApplySharedPref")
public final class AuthCacheStore {

    public static String getString2(Context context, String key) {
        String value = "";
        try {
            SharedPreferences preferences = context.getSharedPreferences("cuAuthCacheName", Context.MODE_PRIVATE);
            value = preferences.getString(key, "");

        } catch (Exception e) {
            Logger5.error(e.getMessage());
        }
        return value;
    }

    public static boolean putString(Context context, String key, String value) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("cuAuthCacheName",Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString(key, value);
            // commit writes synchronously and reports whether the write reached storage; the
            // class-level SuppressLint silences the lint hint to prefer apply.
            return edit.commit();
        } catch (Exception e) {
            Logger5.error(e.getMessage());
        }
        return false;
    }

    public static Long getLong2(Context context, String key) {
        long value = 0;
        try {
            SharedPreferences preferences = context.getSharedPreferences("cuAuthCacheName", Context.MODE_PRIVATE);
            // A missing key yields 0, so a stored 0 and an absent key look the same to callers.
            value = preferences.getLong(key, 0l);

        } catch (Exception e) {
            Logger5.error(e.getMessage());
        }
        return value;
    }

    public static void putLong(Context context, String key, Long value) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("cuAuthCacheName",Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putLong(key, value);
            edit.commit();
        } catch (Exception e) {
            Logger5.error(e.getMessage());
        }
    }






}
