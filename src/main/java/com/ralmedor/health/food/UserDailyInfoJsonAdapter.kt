/*
 * Converts UserDailyInfo to and from a JSON object with fourteen keys. fromJson walks the object
 * once, matches each name against options and hands its value to the adapter for that type: one
 * shared Int adapter, a String adapter, a List<MealGroup> adapter and a WeeklyStatistics adapter.
 * Number and text fields fall back to defaults, while mealRecords and stat must be present and
 * non-null. toJson writes the same keys back in a fixed order.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserDailyInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserDailyInfo>() {
  /**
   * Each name's position is the index that the when in fromJson matches on, so reordering this
   * list must be mirrored in those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recommendCalorie", "calorie",
      "calorieBurned", "calorieLeft", "recommendProtein", "protein", "recommendCarb", "carb",
      "recommendFat", "fat", "motivateText", "aiPhotoEntryType", "mealRecords", "stat")

  /**
   * One instance serves all eleven Int fields in both directions.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "recommendCalorie")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "motivateText")

  /**
   * Built from a parameterized List<MealGroup> type, so Moshi decodes each element as MealGroup.
   */
  private val listOfMealGroupAdapter: JsonAdapter<List<MealGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MealGroup::class.java), emptySet(),
      "mealRecords")

  private val weeklyStatisticsAdapter: JsonAdapter<WeeklyStatistics> =
      moshi.adapter(WeeklyStatistics::class.java, emptySet(), "stat")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserDailyInfo").append(')')
  }

  override
      fun fromJson(reader: JsonReader): UserDailyInfo {
    // Scalars start with defaults, so {"calorie": 500, "mealRecords": [], "stat": {...}} gives
    // calorie 500 and every other number 0.
    var recommendCalorie: Int = 0
    var calorie: Int = 0
    var calorieBurned: Int = 0
    var calorieLeft: Int = 0
    var recommendProtein: Int = 0
    var protein: Int = 0
    var recommendCarb: Int = 0
    var carb: Int = 0
    var recommendFat: Int = 0
    var fat: Int = 0
    var motivateText: String = ""
    var aiPhotoEntryType: Int = 0
    // These locals are nullable, so a key that never appears stays null and is caught when the
    // result is built.
    var mealRecords: List<MealGroup>? = null
    var stat: WeeklyStatistics? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are consumed and discarded.
          reader.skipName()
          reader.skipValue()
        }
        0 -> recommendCalorie = intAdapter.fromJson(reader) ?: recommendCalorie
        1 -> calorie = intAdapter.fromJson(reader) ?: calorie
        2 -> calorieBurned = intAdapter.fromJson(reader) ?: calorieBurned
        3 -> calorieLeft = intAdapter.fromJson(reader) ?: calorieLeft
        4 -> recommendProtein = intAdapter.fromJson(reader) ?: recommendProtein
        5 -> protein = intAdapter.fromJson(reader) ?: protein
        6 -> recommendCarb = intAdapter.fromJson(reader) ?: recommendCarb
        7 -> carb = intAdapter.fromJson(reader) ?: carb
        8 -> recommendFat = intAdapter.fromJson(reader) ?: recommendFat
        9 -> fat = intAdapter.fromJson(reader) ?: fat
        10 -> motivateText = stringAdapter.fromJson(reader) ?: motivateText
        11 -> aiPhotoEntryType = intAdapter.fromJson(reader) ?: aiPhotoEntryType
        // If this adapter returns null, an earlier value from a repeated key is kept; with no
        // earlier value it throws unexpectedNull at once.
        12 -> mealRecords = listOfMealGroupAdapter.fromJson(reader) ?: mealRecords ?:
            throw Util.unexpectedNull("mealRecords", "mealRecords", reader)
        13 -> stat = weeklyStatisticsAdapter.fromJson(reader) ?: stat ?:
            throw Util.unexpectedNull("stat", "stat", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves null, which missingProperty turns into an exception naming
    // the field.
    return UserDailyInfo(
        recommendCalorie = recommendCalorie,
        calorie = calorie,
        calorieBurned = calorieBurned,
        calorieLeft = calorieLeft,
        recommendProtein = recommendProtein,
        protein = protein,
        recommendCarb = recommendCarb,
        carb = carb,
        recommendFat = recommendFat,
        fat = fat,
        motivateText = motivateText,
        aiPhotoEntryType = aiPhotoEntryType,
        mealRecords = mealRecords ?: throw Util.missingProperty("mealRecords", "mealRecords",
            reader),
        stat = stat ?: throw Util.missingProperty("stat", "stat", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserDailyInfo?) {
    // Rejects a null value before any output is written, so the writer is left untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every field unconditionally, including zeros, so the output always has all fourteen
    // keys.
    writer.beginObject()
    writer.name("recommendCalorie")
    intAdapter.toJson(writer, value_.recommendCalorie)
    writer.name("calorie")
    intAdapter.toJson(writer, value_.calorie)
    writer.name("calorieBurned")
    intAdapter.toJson(writer, value_.calorieBurned)
    writer.name("calorieLeft")
    intAdapter.toJson(writer, value_.calorieLeft)
    writer.name("recommendProtein")
    intAdapter.toJson(writer, value_.recommendProtein)
    writer.name("protein")
    intAdapter.toJson(writer, value_.protein)
    writer.name("recommendCarb")
    intAdapter.toJson(writer, value_.recommendCarb)
    writer.name("carb")
    intAdapter.toJson(writer, value_.carb)
    writer.name("recommendFat")
    intAdapter.toJson(writer, value_.recommendFat)
    writer.name("fat")
    intAdapter.toJson(writer, value_.fat)
    writer.name("motivateText")
    stringAdapter.toJson(writer, value_.motivateText)
    writer.name("aiPhotoEntryType")
    intAdapter.toJson(writer, value_.aiPhotoEntryType)
    writer.name("mealRecords")
    listOfMealGroupAdapter.toJson(writer, value_.mealRecords)
    writer.name("stat")
    weeklyStatisticsAdapter.toJson(writer, value_.stat)
    writer.endObject()
  }
}
