/*
 * One day's date text and calorie value, mapped to JSON by Moshi.
 */
package com.ralmedor.health.fitness.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepsDayInfo(
    val date: String,
    val calorie: Float,
)
