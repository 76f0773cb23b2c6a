/*
 * Moshi model for a calorie rule's title and description lines.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalorieRule(
    val title: String,
    val calculationDesc: List<String>
)
