/*
 * Converts PkInfo to and from a JSON object using Moshi's streaming reader and writer. fromJson
 * reads the object's keys once, matching each one against the options table by index, and then
 * builds the data class. toJson writes the three fields in a fixed order. Both methods reuse the
 * String and Int adapters that are fetched from the Moshi instance when the adapter is
 * constructed.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PkInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PkInfo>() {
  /**
   * The index order here is what the when branches in fromJson match: 0 is title, 1 is
   * questionCount and 2 is seq.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "questionCount", "seq")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "questionCount")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("PkInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): PkInfo {
    var title: String = ""

    var questionCount: Int = 0

    var seq: Int = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the adapter returns null, continue skips the assignment, so the field keeps its
        // initial value, just as it does when the key is absent.
        0 -> title = stringAdapter.fromJson(reader) ?: continue
        1 -> questionCount = intAdapter.fromJson(reader) ?: continue
        2 -> seq = intAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value are skipped, which leaves the reader positioned at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PkInfo(
        title = title,
        questionCount = questionCount,
        seq = seq
    )
  }

  override fun toJson(writer: JsonWriter, value_: PkInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, so reading this output back yields
    // an equal PkInfo.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("questionCount")
    intAdapter.toJson(writer, value_.questionCount)
    writer.name("seq")
    intAdapter.toJson(writer, value_.seq)
    writer.endObject()
  }
}
