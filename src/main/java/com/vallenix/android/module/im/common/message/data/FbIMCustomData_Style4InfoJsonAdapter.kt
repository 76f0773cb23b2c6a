/*
 * Reads and writes FbIMCustomData.Style4Info, whose only field is the nullable title. fromJson
 * keeps the last "title" value seen and skips every other key, and toJson writes an object holding
 * just that one key.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_Style4InfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FbIMCustomData.Style4Info>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * The capacity 47 is the exact string length: 21 for the prefix, 25 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.Style4Info").append(')') }

  override fun fromJson(reader: JsonReader): FbIMCustomData.Style4Info {
    reader.beginObject()
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a title key produces an instance whose title is null.
    return FbIMCustomData.Style4Info(
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, info: FbIMCustomData.Style4Info?) {
    if (info == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, info.title)
    writer.endObject()
  }
}
