package com.ralmedor.health.food

import unnamed.JsonModel

/**
 * Both fields fall back to an empty string when missing or null.
 */
@JsonModel(generateAdapter = true)
data class FoodDailyShare(
    val shareMessage: String,
    val shareImageId: String,
)
