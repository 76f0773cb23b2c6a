/*
 * Serializes a Style2Info to and from a JSON object via Moshi. It maps six string keys, the int
 * btnType and descList, which is a list of strings. The supplied Moshi provides three adapters
 * that are kept in fields. fromJson collects values by key index into locals and builds the object
 * once the closing brace is read, while toJson writes the eight keys in the order options lists
 * them. Unknown keys are skipped.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FbIMCustomData_Style2InfoJsonAdapter(moshi: Moshi) :
  JsonAdapter<FbIMCustomData.Style2Info>() {
  /**
   * Indices here drive fromJson's branches; descList is the last, at 7, after btnType at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "btnText", "btnTextColor",
      "btnStartColor", "btnEndColor", "btnUrl", "btnType", "descList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

  /**
   * The parameterized List<String> type gives an adapter that reads and writes a JSON array of
   * strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "descList")

  /**
   * 47 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 25 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.Style2Info").append(')')
    }

  override fun fromJson(reader: JsonReader): FbIMCustomData.Style2Info {
    // btnType defaults to 0 when the key is missing.
    var btnType = 0
    reader.beginObject()
    var title: String? = null
    var btnText: String? = null
    var btnTextColor: String? = null
    var btnStartColor: String? = null
    var btnEndColor: String? = null
    var btnUrl: String? = null
    // descList stays null when its key is absent, whereas an empty JSON array gives an empty list.
    var descList: List<String>? = null

    while (reader.hasNext()) {
      // Unknown keys give -1; a key seen twice keeps the later value.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Consuming both the name and the value keeps the reader aligned on the next entry.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = this.nullableStringAdapter.fromJson(reader)
        1 -> btnText = this.nullableStringAdapter.fromJson(reader)
        2 -> btnTextColor = this.nullableStringAdapter.fromJson(reader)
        3 -> btnStartColor = this.nullableStringAdapter.fromJson(reader)
        4 -> btnEndColor = this.nullableStringAdapter.fromJson(reader)
        5 -> btnUrl = this.nullableStringAdapter.fromJson(reader)
        6 -> {
          // A null value keeps the default
          val type = this.intAdapter.fromJson(reader)
          if (type != null) {
            btnType = type
          }
        }
        7 -> descList = this.nullableListOfStringAdapter.fromJson(reader)
      }
    }

    // The object is built only after the closing brace, so any key order in the input works.
    reader.endObject()
    // Arguments are positional and must follow the constructor's parameter order.
    return FbIMCustomData.Style2Info(title, btnText, btnTextColor, btnStartColor, btnEndColor,
        btnUrl, btnType, descList)
  }

  override fun toJson(writer: JsonWriter, info: FbIMCustomData.Style2Info?) {
    // A null value throws rather than writing JSON null; nullSafe() handles that case.
    if (info == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("title")
      this.nullableStringAdapter.toJson(writer, info.title)
      writer.name("btnText")
      this.nullableStringAdapter.toJson(writer, info.btnText)
      writer.name("btnTextColor")
      this.nullableStringAdapter.toJson(writer, info.btnTextColor)
      writer.name("btnStartColor")
      this.nullableStringAdapter.toJson(writer, info.btnStartColor)
      writer.name("btnEndColor")
      this.nullableStringAdapter.toJson(writer, info.btnEndColor)
      writer.name("btnUrl")
      this.nullableStringAdapter.toJson(writer, info.btnUrl)
      writer.name("btnType")
      this.intAdapter.toJson(writer, info.btnType)
      writer.name("descList")
      // descList is written as a nested JSON array of strings.
      this.nullableListOfStringAdapter.toJson(writer, info.descList)
      writer.endObject()
    }
  }
}
