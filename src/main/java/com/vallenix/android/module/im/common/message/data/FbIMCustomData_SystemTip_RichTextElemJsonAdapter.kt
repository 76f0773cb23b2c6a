/*
 * Converts a SystemTip rich-text element to and from JSON: a non-null string type and optional
 * color and content strings. They are gathered from keys in any order and written back in the
 * order type, color, content.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_SystemTip_RichTextElemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FbIMCustomData.SystemTip.RichTextElem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "color", "content")

  /**
   * This adapter is declared non-null, unlike the one below, to match the non-null String type
   * that the element is built with.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * The capacity 59 is the exact length: 21 prefix characters, 37 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.SystemTip.RichTextElem").append(')') }

  override fun fromJson(reader: JsonReader): FbIMCustomData.SystemTip.RichTextElem {
    reader.beginObject()
    var type: String = ""
    var color: String? = null
    var content: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key, or a null from the adapter, leaves the empty default in place, so type is
        // never null.
        0 -> type = stringAdapter.fromJson(reader) ?: type
        1 -> color = nullableStringAdapter.fromJson(reader)
        2 -> content = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMCustomData.SystemTip.RichTextElem(
        type = type,
        color = color,
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, elem: FbIMCustomData.SystemTip.RichTextElem?) {
    if (elem == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // Type is always written, while color and content go through the nullable adapter and may be
    // written as null.
    stringAdapter.toJson(writer, elem.type)
    writer.name("color")
    nullableStringAdapter.toJson(writer, elem.color)
    writer.name("content")
    nullableStringAdapter.toJson(writer, elem.content)
    writer.endObject()
  }
}
