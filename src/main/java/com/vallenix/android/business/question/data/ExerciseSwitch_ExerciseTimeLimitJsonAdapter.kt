/*
 * Moshi adapter for ExerciseSwitch.ExerciseTimeLimit, which hands the single "timeInfo" object to
 * a TimeInfo adapter obtained from Moshi. Reading requires that key, and writing emits exactly
 * that one key.
 */
package com.vallenix.android.business.question.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExerciseSwitch_ExerciseTimeLimitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExerciseSwitch.ExerciseTimeLimit>() {
  /**
   * Index 0 from selectName corresponds to "timeInfo"; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeInfo")

  private val timeInfoAdapter: JsonAdapter<ExerciseSwitch.TimeInfo> =
      moshi.adapter(ExerciseSwitch.TimeInfo::class.java, emptySet(), "timeInfo")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ExerciseSwitch.ExerciseTimeLimit").append(')') }

  override fun fromJson(reader: JsonReader): ExerciseSwitch.ExerciseTimeLimit {
    var timeInfo: ExerciseSwitch.TimeInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null "timeInfo" throws unless a previous occurrence already supplied a value, which
          // is then retained.
          timeInfo = timeInfoAdapter.fromJson(reader) ?: if (timeInfo == null) {
              throw Util.unexpectedNull("timeInfo", "timeInfo", reader)
          } else {
            timeInfo
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws a missing-property error if the object ended without any non-null "timeInfo".
    return ExerciseSwitch.ExerciseTimeLimit(
        timeInfo = timeInfo ?: throw Util.missingProperty("timeInfo", "timeInfo", reader)
    )
  }

  /**
   * A null value is rejected; nullSafe() is needed to write nulls.
   */
  override fun toJson(writer: JsonWriter, value: ExerciseSwitch.ExerciseTimeLimit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeInfo")
    timeInfoAdapter.toJson(writer, value.timeInfo)
    writer.endObject()
  }
}
