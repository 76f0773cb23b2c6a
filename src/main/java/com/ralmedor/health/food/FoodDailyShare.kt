/*
 * Pairs a share message with an image id, for Moshi's generated adapter.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodDailyShare(
    val shareMessage: String,
    val shareImageId: String,
)
