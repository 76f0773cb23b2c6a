/*
 * Holds an optional recommendation text and a map from ingredient type to weight.
 */
package com.ralmedor.health.fitness.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodDiversity(
    val foodDiversityRecommend: String?,
    val ingredientType2Weight: Map<Int, Int>
)
