/*
 * Moshi model pairing a type code with an optional array of image strings.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageBrief(
        val type: Int = 0,
        val images: Array<String>? = null
)
