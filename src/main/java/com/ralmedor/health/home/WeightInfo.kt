/*
 * Summarizes weight values, two integer status fields and an optional list of WeightRecord history
 * entries.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeightInfo(
    val initWeight: Float,
    val targetWeight: Float,
    val latestWeight: Float,
    val targetWeightNotice: Int,
    val diffShowStatus: Int,
    val latestWeightDiff: Float,
    val historyRecords: List<WeightRecord>?
)
