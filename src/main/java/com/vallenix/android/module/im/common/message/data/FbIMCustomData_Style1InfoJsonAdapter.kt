/*
 * Converts a Style1Info to and from a flat JSON object with Moshi, covering eight keys: seven
 * strings and the int btnType. A single string adapter and an int adapter, both obtained from the
 * supplied Moshi, convert each value. fromJson collects values by key index and builds the object
 * after the closing brace, and toJson writes the same keys in options order. Keys not listed are
 * skipped when reading.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_Style1InfoJsonAdapter(moshi: Moshi) :
  JsonAdapter<FbIMCustomData.Style1Info>() {
  /**
   * Each name's index selects a branch in fromJson, so reordering this list requires renumbering
   * those branches; btnType is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "startIcon", "btnText",
      "btnTextColor", "btnStartColor", "btnEndColor", "btnUrl", "btnType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This adapter is used only for btnType.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

  /**
   * 47 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 25 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.Style1Info").append(')')
    }

  override fun fromJson(reader: JsonReader): FbIMCustomData.Style1Info {
    // btnType stays 0 when its key is absent; the string fields stay null.
    var btnType = 0
    reader.beginObject()
    var title: String? = null
    var startIcon: String? = null
    var btnText: String? = null
    var btnTextColor: String? = null
    var btnStartColor: String? = null
    var btnEndColor: String? = null
    var btnUrl: String? = null

    while (reader.hasNext()) {
      // selectName gives -1 for unknown keys; a duplicated key keeps its last value.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Both the name and the value must be skipped so the next hasNext check starts at a
          // fresh entry.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = this.nullableStringAdapter.fromJson(reader)
        1 -> startIcon = this.nullableStringAdapter.fromJson(reader)
        2 -> btnText = this.nullableStringAdapter.fromJson(reader)
        3 -> btnTextColor = this.nullableStringAdapter.fromJson(reader)
        4 -> btnStartColor = this.nullableStringAdapter.fromJson(reader)
        5 -> btnEndColor = this.nullableStringAdapter.fromJson(reader)
        6 -> btnUrl = this.nullableStringAdapter.fromJson(reader)
        7 -> {
          // A null value keeps the default
          val type = this.intAdapter.fromJson(reader)
          if (type != null) {
            btnType = type
          }
        }
      }
    }

    // The closing brace is consumed before construction, so input key order is irrelevant.
    reader.endObject()
    // Positional arguments: their order must match the constructor.
    return FbIMCustomData.Style1Info(title, startIcon, btnText, btnTextColor, btnStartColor,
        btnEndColor, btnUrl, btnType)
  }

  override fun toJson(writer: JsonWriter, info: FbIMCustomData.Style1Info?) {
    // A null value throws; wrap the adapter in nullSafe() to write JSON null instead.
    if (info == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      // All eight names are written in options order, including those whose values are null.
      writer.beginObject()
      writer.name("title")
      this.nullableStringAdapter.toJson(writer, info.title)
      writer.name("startIcon")
      this.nullableStringAdapter.toJson(writer, info.startIcon)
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
      writer.endObject()
    }
  }
}
