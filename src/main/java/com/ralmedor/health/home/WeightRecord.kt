/*
 * One weight value with its Long recordTime, read from JSON.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeightRecord(
    val weight: Float,
    val recordTime: Long,
)
