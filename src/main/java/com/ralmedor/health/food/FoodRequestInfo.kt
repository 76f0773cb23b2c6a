package com.ralmedor.health.food

import unnamed.JsonModel

/**
 * When read from JSON, a missing imageId becomes empty and mealType becomes 0.
 */
@JsonModel(generateAdapter = true)
data class FoodRequestInfo(
    val imageId: String,
    val mealType: Int,
)
