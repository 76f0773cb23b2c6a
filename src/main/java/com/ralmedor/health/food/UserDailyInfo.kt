/*
 * Bundles calorie, protein, carb and fat figures with their recommended values, a text, meal
 * groups and weekly statistics.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through UserDailyInfoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class UserDailyInfo(
    val recommendCalorie: Int,
    val calorie: Int,
    val calorieBurned: Int,
    val calorieLeft: Int,
    val recommendProtein: Int,
    val protein: Int,
    val recommendCarb: Int,
    val carb: Int,
    val recommendFat: Int,
    val fat: Int,
    val motivateText: String,
    val aiPhotoEntryType: Int,
    val mealRecords: List<MealGroup>,
    val stat: WeeklyStatistics
)
