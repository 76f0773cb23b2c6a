/*
 * Moshi adapter for ExerciseSwitch.TimeInfo, reading "timeType" through an enum adapter and
 * "totalTime" through a Long adapter, both from Moshi. timeType is mandatory, while totalTime
 * falls back to 0 when absent or null. Writing always outputs both keys in a fixed order.
 */
package com.vallenix.android.business.question.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExerciseSwitch_TimeInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExerciseSwitch.TimeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timeType", "totalTime")

  private val timeTypeAdapter: JsonAdapter<ExerciseSwitch.TimeType> =
      moshi.adapter(ExerciseSwitch.TimeType::class.java, emptySet(), "timeType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "totalTime")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ExerciseSwitch.TimeInfo").append(')') }

  override fun fromJson(reader: JsonReader): ExerciseSwitch.TimeInfo {
    var timeType: ExerciseSwitch.TimeType? = null
    // Starts at 0L, which is what totalTime holds if the key never appears or only appears as
    // null.
    var totalTime = 0L
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null timeType throws unless an earlier entry already set it, in which case that
          // value stays.
          timeType = timeTypeAdapter.fromJson(reader) ?: if (timeType == null) {
              throw Util.unexpectedNull("timeType", "timeType", reader)
          } else {
            timeType
          }
        }
        1 -> {
          // A null totalTime is skipped by continue, leaving the current value, for example 0 if
          // nothing was read before.
          totalTime = longAdapter.fromJson(reader) ?: continue
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only timeType can fail here; a missing key raises a missing-property error.
    return ExerciseSwitch.TimeInfo(
        timeType = timeType ?: throw Util.missingProperty("timeType", "timeType", reader),
        totalTime = totalTime
    )
  }

  /**
   * A null value is rejected; wrap with nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value: ExerciseSwitch.TimeInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeType")
    timeTypeAdapter.toJson(writer, value.timeType)
    writer.name("totalTime")
    longAdapter.toJson(writer, value.totalTime)
    writer.endObject()
  }
}
