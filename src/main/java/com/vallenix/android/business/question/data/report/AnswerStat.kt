/*
 * Per-question answer record with key, id, prefix, status and scoreRate, serialized by a generated
 * Moshi adapter.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerStat(
    val key: String,
    val id: Long,
    val prefix: String,
    val status: Int,
    val scoreRate: Float,
)
