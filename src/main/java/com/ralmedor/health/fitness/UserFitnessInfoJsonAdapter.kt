/*
 * Converts UserFitnessInfo to and from a JSON object with Moshi. fromJson matches each key against
 * a fixed name table by index and hands the value to a per-type adapter. It builds the object only
 * after the whole JSON object has been read. toJson writes all eight fields in a fixed order. The
 * names table and the branch numbers in fromJson must stay in the same order.
 */
package com.ralmedor.health.fitness

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserFitnessInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserFitnessInfo>() {
  /**
   * The position of each name here is the number its branch uses in fromJson's when, so userId is
   * 0 and activityLevel is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "targetType", "gender",
      "birthDay", "height", "weight", "targetWeight", "activityLevel")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userId")

  /**
   * This one adapter is shared by targetType, gender and height, though it is created under the
   * name targetType.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "targetType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "birthDay")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "weight")

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("UserFitnessInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): UserFitnessInfo {
    // Each field starts at a zero value, so a missing key gives 0, "" or 0f. These differ from
    // createDefault's -99 and -1 values, so a decoded profile with absent keys does not look like
    // a default one.
    var userId: Long = 0L
    var targetType:  Int = 0
    var gender:  Int = 0
    var birthDay = ""
    var height:  Int = 0
    var weight = 0f
    var targetWeight = 0f
    var activityLevel: Float = 0f
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result keeps the value already held and moves on to the next name. If a key
        // appears twice, the last non-null value wins.
        0 -> userId = longAdapter.fromJson(reader) ?: continue
        1 -> targetType = intAdapter.fromJson(reader) ?: continue
        2 -> gender = intAdapter.fromJson(reader) ?: continue
        3 -> birthDay = stringAdapter.fromJson(reader) ?: continue
        4 -> height = intAdapter.fromJson(reader) ?: continue
        5 -> weight = floatAdapter.fromJson(reader) ?: continue
        6 -> targetWeight = floatAdapter.fromJson(reader) ?: continue
        7 -> activityLevel = floatAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This must follow the loop so the reader is left just past the closing brace for whoever
    // reads next.
    reader.endObject()
    return UserFitnessInfo(
      userId = userId,
      targetType = targetType,
      gender = gender,
      birthDay = birthDay,
      height = height,
      weight = weight,
      targetWeight = targetWeight,
      activityLevel = activityLevel
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserFitnessInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even at zero or empty values, so feeding the output back into fromJson
    // restores all eight fields.
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("targetType")
    intAdapter.toJson(writer, value_.targetType)
    writer.name("gender")
    intAdapter.toJson(writer, value_.gender)
    writer.name("birthDay")
    stringAdapter.toJson(writer, value_.birthDay)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("weight")
    floatAdapter.toJson(writer, value_.weight)
    writer.name("targetWeight")
    floatAdapter.toJson(writer, value_.targetWeight)
    writer.name("activityLevel")
    floatAdapter.toJson(writer, value_.activityLevel)
    writer.endObject()
  }
}
