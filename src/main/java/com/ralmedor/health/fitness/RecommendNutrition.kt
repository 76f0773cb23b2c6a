/*
 * Holds recommended calorie, protein, carb and fat amounts as whole numbers.
 */
package com.ralmedor.health.fitness

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendNutrition(
    val recommendCalorie:Int,
    val recommendProtein:Int,
    val recommendCarb:Int,
    val recommendFat:Int
)
