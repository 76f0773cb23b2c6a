/*
 * Reads and writes OtherInfo as a JSON object that holds only the regenerateCount key. Both
 * directions use the same key list and the same Moshi Int adapter.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtherInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OtherInfo>() {
  /**
   * Index 0 here is the case 0 branch in fromJson, and any other name selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regenerateCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "regenerateCount")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OtherInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): OtherInfo {
    // Starts at 0, so an object without the key, such as {}, yields regenerateCount 0. If the key
    // repeats, the last value wins.
    var regenerateCount: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are consumed and discarded.
          reader.skipName()
          reader.skipValue()
        }
        0 -> regenerateCount = intAdapter.fromJson(reader) ?: regenerateCount
      }
    }
    reader.endObject()
    return OtherInfo(
        regenerateCount = regenerateCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: OtherInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regenerateCount")
    intAdapter.toJson(writer, value_.regenerateCount)
    writer.endObject()
  }
}
