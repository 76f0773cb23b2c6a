/*
 * Holds a content id and an integer type; Moshi serializes it through ContentKeyJsonAdapter.
 */
package com.vallenix.android.business.salecenter.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentKey(
    val contentId: Long,
    val type: Int,
)
