/*
 * Pairs an integer type with URL strings; the companion names two type codes.
 */
package com.vallenix.android.business.question.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlProvider(
    val type: Int,
    val urls: List<String>,
) {
    companion object {
        const val TYPE_CDN = 0
        const val TYPE_NORMAL = 1
    }
}
