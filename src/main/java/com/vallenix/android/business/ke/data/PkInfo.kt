/*
 * Holds a titled entry with its question count and sequence number.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PkInfo(
        val title:String,
        val questionCount: Int,
        val seq: Int
)
