package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

/**
 * 饭记录
 */
@JsonClass(generateAdapter = true)
data class MealRecord(
    val recordId: Long,
    val foodName: String,
    val calorie: Int,
    val imageId: String
)
