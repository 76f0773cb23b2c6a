/*
 * Three non-null strings that AiEntryCustomDataJsonAdapter reads from and writes to JSON.
 */
package com.vallenix.android.module.im.common.message.typed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiEntryCustomData(
    val startIcon: String,
    val subIcon: String,
    val desc: String,
)
