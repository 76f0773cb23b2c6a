/*
 * Holds one day's nutrition totals; Moshi reads and writes it as a JSON object with these five
 * fields.
 */
package com.ralmedor.health.fitness.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NutritionDayInfo(
    val date: String,
    val calorie: Int,
    val protein: Int,
    val carb: Int,
    val fat: Int,
)
