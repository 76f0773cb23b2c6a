/*
 * Holds an emoticon's resource identifiers and URL, and toJsonObject copies all four fields into a
 * JsonBuilder under the key names EmoticonJsonAdapter uses.
 */
package com.vallenix.android.module.im.common.message.emotion

import android.text.TextUtils
import com.squareup.moshi.JsonClass
import unnamed.JsonBuilder

/**
 * 表情
 */
@JsonClass(generateAdapter = true)
class Emoticon (
    val resourceGroupIdentifier: String?,
    val resourceIdentifier: String,
    val resourceKey: String,
    val url: String?
) {
    /**
     * An empty resourceKey with group "g" and identifier "7" gives "g7", and a null group prints
     * as "null".
     */
    fun getCacheKey(): String = if (!TextUtils.isEmpty(resourceKey))  resourceKey else  "$resourceGroupIdentifier$resourceIdentifier"

    fun toJsonObject(): JsonBuilder {
        return JsonBuilder().apply {
            put("resourceGroupIdentifier", resourceGroupIdentifier)
            put("resourceIdentifier", resourceIdentifier)
            put("resourceKey", resourceKey)
            put("url", url)
        }
    }
}
