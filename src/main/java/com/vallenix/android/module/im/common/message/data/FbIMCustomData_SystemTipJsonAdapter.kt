/*
 * Reads and writes FbIMCustomData.SystemTip, whose single content field is a list of
 * SystemTip.RichTextElem. Element parsing goes to the list adapter Moshi resolves, and this class
 * handles only the surrounding object.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FbIMCustomData_SystemTipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FbIMCustomData.SystemTip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * The element type is SystemTip.RichTextElem, not the Style5Info element of the same simple
   * name, so the two lists carry different field sets.
   */
  private val nullableListOfRichTextElemAdapter: JsonAdapter<List<FbIMCustomData.SystemTip.RichTextElem>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      FbIMCustomData.SystemTip.RichTextElem::class.java), emptySet(), "content")

  /**
   * The capacity 46 is the exact length: 21 prefix characters, 24 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.SystemTip").append(')') }

  override fun fromJson(reader: JsonReader): FbIMCustomData.SystemTip {
    reader.beginObject()
    var content: List<FbIMCustomData.SystemTip.RichTextElem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableListOfRichTextElemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "content" yields a tip whose content is null, not an empty list.
    return FbIMCustomData.SystemTip(
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, tip: FbIMCustomData.SystemTip?) {
    if (tip == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfRichTextElemAdapter.toJson(writer, tip.content)
    writer.endObject()
  }
}
