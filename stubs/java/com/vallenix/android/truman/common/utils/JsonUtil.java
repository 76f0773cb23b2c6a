// Part of the live streaming engine stand-in (see engine/LiveEngine): the engine's JSON reader for
// the strokes and shapes that the app keeps; it reads through the app's JSON (JsonUtils).
package com.vallenix.android.truman.common.utils;

import java.lang.reflect.Type;

import unnamed.JsonUtils;

public final class JsonUtil {
    private JsonUtil() {
    }

    public static <T> T fromJson(String json, Type type) {
        return JsonUtils.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return JsonUtils.fromJson(json, type);
    }
}
