/*
 * Holds one user's fitness report over a time span: weights, calorie totals, per-day nutrition and
 * steps lists, and a food-diversity summary, serialized through Moshi.
 */
package com.ralmedor.health.fitness.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitnessReport(
    val userId: Long,
    val startTime: Long,
    val endTime: Long,
    val initWeight: Float,
    val currentWeight: Float,
    val targetWeight: Float,
    val totalIntakeCalories: Int,
    val totalBurnedCalories: Int,
    val nutritionDayInfos: List<NutritionDayInfo>,
    val stepsDayInfos: List<StepsDayInfo>,
    val foodDiversity: FoodDiversity,
)
