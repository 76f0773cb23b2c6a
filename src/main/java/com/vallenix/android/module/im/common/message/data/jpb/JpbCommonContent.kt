/*
 * Holds the basic card fields of a message payload; as a data class it compares instances by
 * value.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JpbCommonContent(
    val userPrimeLectureId: Long,
    val title: String,
    val subTitle: String,
    val btnText: String,
    val btnUrl: String,
)
