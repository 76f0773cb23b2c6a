/*
 * Converts StepsDayInfo to and from a JSON object with date and calorie keys. fromJson starts from
 * default values and overwrites them as known names appear, skipping any others. toJson always
 * writes both fields, in a fixed order.
 */
package com.ralmedor.health.fitness.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepsDayInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepsDayInfo>() {
  /**
   * selectName returns 0 for date, 1 for calorie and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "calorie")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "calorie")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("StepsDayInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): StepsDayInfo {
    // Defaults apply when a key is absent, so {} decodes to StepsDayInfo("", 0f).
    var date = ""
    var calorie = 0f

    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null leaves the earlier value in place instead of failing, and with repeated keys
        // the last non-null one wins.
        0 -> date = stringAdapter.fromJson(reader) ?: date
        1 -> calorie = floatAdapter.fromJson(reader) ?: calorie
      }
    }
    reader.endObject()
    return StepsDayInfo(date, calorie)
  }

  override fun toJson(writer: JsonWriter, value: StepsDayInfo?) {
    // A null value is rejected; per the message, wrapping the adapter with nullSafe() is what
    // handles nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("calorie")
    floatAdapter.toJson(writer, value.calorie)
    writer.endObject()
  }
}
