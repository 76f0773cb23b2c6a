/*
 * A single food record holding meal details, calorie and macronutrient amounts, nested nutrition
 * and other info, and creation and update times.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodComposition(
  val recordId: Long,
  val imageId: String,
  var foodName: String,
  var mealType: Int,
  var mealTime: Long,
  //下面是食物组成
  var calorie: Int,
  var protein: Int,
  var carb: Int,
  var fat: Int,
  var totalWeight: Int,
  val nutrition: Ingredient,
  val otherInfo: OtherInfo,
  val createdTime: Long,
  val updatedTime: Long,
)
