/*
 * Reads and writes FoodCompositionAdjust as a JSON object with record and extraInfo keys,
 * delegating the nested record to Moshi's FoodComposition adapter. The record is mandatory. A JSON
 * null for it fails unless an earlier record key was already read, and an absent key fails when
 * the object is built. extraInfo falls back to an empty string.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FoodCompositionAdjustJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FoodCompositionAdjust>() {
  private val options: JsonReader.Options = JsonReader.Options.of("record", "extraInfo")

  private val foodCompositionAdapter: JsonAdapter<FoodComposition> =
      moshi.adapter(FoodComposition::class.java, emptySet(), "record")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "extraInfo")

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("FoodCompositionAdjust").append(')')
  }

  override fun fromJson(reader: JsonReader): FoodCompositionAdjust {
    var record: FoodComposition? = null
    var extraInfo = ""
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // For example, {"record":null} throws unexpectedNull, while a null arriving after a valid
        // record keeps that earlier record.
        0 -> record = foodCompositionAdapter.fromJson(reader) ?: if (record == null) throw
            Util.unexpectedNull("record", "record", reader) else record
        1 -> extraInfo = stringAdapter.fromJson(reader) ?: extraInfo
      }
    }
    reader.endObject()
    // Throws missingProperty when no record key was seen, e.g. {"extraInfo":"x"}.
    return FoodCompositionAdjust(
        record = record ?: throw Util.missingProperty("record", "record", reader),
        extraInfo = extraInfo,
    )
  }

  override fun toJson(writer: JsonWriter, value: FoodCompositionAdjust?) {
    // Null values are refused here; nullSafe() wraps this adapter so they are written as JSON
    // null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("record")
    foodCompositionAdapter.toJson(writer, value.record)
    writer.name("extraInfo")
    stringAdapter.toJson(writer, value.extraInfo)
    writer.endObject()
  }
}
