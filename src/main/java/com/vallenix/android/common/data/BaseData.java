/*
 * Base data object: always valid by default, and serializes itself with JsonUtils.
 */
package com.vallenix.android.common.data;

import com.vallenix.android.network.IJsonable;

import unnamed.JsonUtils;

public class BaseData implements IJsonable {

    public boolean isValid() {
        return true;
    }

    public String writeJson() {
        return JsonUtils.toJson(this);
    }
}
