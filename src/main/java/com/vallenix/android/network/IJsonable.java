package com.vallenix.android.network;

import unnamed.JsonUtils;

/**
 * Data that the app sends or keeps as JSON, written through JsonMapper's adapters.
 */
public interface IJsonable {
    default String writeJson() {
        return JsonUtils.toJson(this);
    }
}
