/*
 * Holds a sheet type and a combine key, read and written by a generated Moshi adapter.
 */
package com.vallenix.android.business.question.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombineKey(
    val sheetType: Int,
    val combineKey: String
)
