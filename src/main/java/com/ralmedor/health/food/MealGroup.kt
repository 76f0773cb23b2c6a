package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

/**
 * 饭组记录
 */
@JsonClass(generateAdapter = true)
data class MealGroup(
    val groupName: String,
    val mealType: Int,
    val totalCalorie: Float,
    val mealRecords: List<MealRecord>
)
