/*
 * Moshi model for a highlighted text with a color type code; the default 0 matches neither named
 * color constant.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Highlight(
        @Json(name = "highlight")
        val text: String? = null,
        @Json(name = "color")
        val colorType: Int = 0
) {
        companion object {
                const val COLOR_TYPE_BLUE = 1
                const val COLOR_TYPE_ORANGE = 2
        }
}
