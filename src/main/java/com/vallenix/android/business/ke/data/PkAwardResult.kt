/*
 * Holds a single points count.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PkAwardResult(
    val points: Int
)
