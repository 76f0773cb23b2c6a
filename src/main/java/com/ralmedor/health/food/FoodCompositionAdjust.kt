/*
 * Pairs a FoodComposition record with an extra-info string.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodCompositionAdjust(
  val record: FoodComposition,
  val extraInfo: String,
)
