package com.dalvavia.android.exercise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // JsonAdapter to convert [ExerciseStatus] instances to and from JSON.
 * ```
 */
public class ExerciseStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExerciseStatus>() {
  /**
   * selectName returns the index in this list, so "status" must stay at position 0 to match the
   * branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "status")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExerciseStatus").append(')') }

  override fun fromJson(reader: JsonReader): ExerciseStatus {
    // If "status" is missing or null, this stays 0, which ExerciseRouting treats as not submitted.
    var status: Int = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // status was declared non-null but moshi-kotlin-codegen was unable to determine a default
          // value. Falling back to Java's default value.
          status = intAdapter.fromJson(reader) ?: continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped after the name so that an unknown field's value is not read as
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExerciseStatus(
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: ExerciseStatus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
