/*
 * Converts one rich-text element of a Style5Info to and from JSON: an integer type plus four
 * optional strings for content, color, url and backgroundColor. fromJson matches each key against
 * the name table and fills locals in any order, then builds the element. toJson writes all five
 * keys in table order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_Style5Info_RichTextElemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FbIMCustomData.Style5Info.RichTextElem>() {
  /**
   * A name's position here is its branch number in fromJson; for example, "url" is index 3, so
   * reordering this list without the branches swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "color", "url", "backgroundColor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  /**
   * The capacity 60 is the exact length: 21 prefix characters, 38 for the nested class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.Style5Info.RichTextElem").append(')') }

  override fun fromJson(reader: JsonReader): FbIMCustomData.Style5Info.RichTextElem {
    reader.beginObject()
    // An element with no type key comes out with type 0.
    var type: Int = 0
    var content: String? = null
    var color: String? = null
    var url: String? = null
    var backgroundColor: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the int adapter hands back null, the previous value stays, so type never holds null.
        0 -> type = intAdapter.fromJson(reader) ?: type
        1 -> content = nullableStringAdapter.fromJson(reader)
        2 -> color = nullableStringAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        4 -> backgroundColor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps only its last value, since each branch simply reassigns its local.
    return FbIMCustomData.Style5Info.RichTextElem(
        type = type,
        content = content,
        color = color,
        url = url,
        backgroundColor = backgroundColor
    )
  }

  override fun toJson(writer: JsonWriter, elem: FbIMCustomData.Style5Info.RichTextElem?) {
    if (elem == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, elem.type)
    writer.name("content")
    nullableStringAdapter.toJson(writer, elem.content)
    writer.name("color")
    nullableStringAdapter.toJson(writer, elem.color)
    writer.name("url")
    nullableStringAdapter.toJson(writer, elem.url)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, elem.backgroundColor)
    writer.endObject()
  }
}
