/*
 * Maps FbIMCustomData.Style5Info to and from JSON. Its one field, contentExt, is a list whose
 * elements go to whatever adapter Moshi supplies for FbIMCustomData.Style5Info.RichTextElem. This
 * class only handles the outer object and its single key.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FbIMCustomData_Style5InfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FbIMCustomData.Style5Info>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentExt")

  /**
   * Building this from a parameterized List type lets Moshi resolve a list adapter for that
   * element type, instead of an adapter for a raw list.
   */
  private val nullableListOfRichTextElemAdapter: JsonAdapter<List<FbIMCustomData.Style5Info.RichTextElem>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      FbIMCustomData.Style5Info.RichTextElem::class.java), emptySet(), "contentExt")

  /**
   * The capacity 47 is the exact length: 21 prefix characters, 25 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.Style5Info").append(')') }

  override fun fromJson(reader: JsonReader): FbIMCustomData.Style5Info {
    reader.beginObject()
    var contentExt: List<FbIMCustomData.Style5Info.RichTextElem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentExt = nullableListOfRichTextElemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a contentExt key leaves contentExt null rather than an empty list.
    return FbIMCustomData.Style5Info(
        contentExt = contentExt
    )
  }

  override fun toJson(writer: JsonWriter, info: FbIMCustomData.Style5Info?) {
    if (info == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentExt")
    nullableListOfRichTextElemAdapter.toJson(writer, info.contentExt)
    writer.endObject()
  }
}
