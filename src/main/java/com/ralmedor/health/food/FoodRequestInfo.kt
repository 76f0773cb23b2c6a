/*
 * Carries an image id and a meal type number as a JSON object.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodRequestInfo(
    val imageId: String,
    val mealType: Int,
)
