/*
 * Converts FbIMCustomData.Style3Info to and from JSON with Moshi. fromJson walks an object's keys
 * and matches each one against a fixed name table. It collects the twelve string fields and the
 * integer btnType into locals, then builds the instance once the object ends. toJson writes every
 * field back in one fixed order. Both directions share the two delegate adapters fetched from the
 * Moshi instance at construction.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_Style3InfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FbIMCustomData.Style3Info>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson. For example, "picUrl" sits at index 7 and lands in branch 7, and
   * inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "desc1", "descTextColor1", "desc2",
      "descTextColor2", "desc3", "descTextColor3", "picUrl", "picJumpUrl", "btnText",
      "btnTextColor", "btnUrl", "btnType")

  /**
   * This single adapter is typed as nullable and serves all twelve string fields, so any of them
   * may come back null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

  /**
   * The capacity 47 is the exact length of the result: 21 characters of prefix, 25 of the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.Style3Info").append(')') }

  override fun fromJson(reader: JsonReader): FbIMCustomData.Style3Info {
    reader.beginObject()
    // Starting at 0 means an object without a btnType key yields 0, while every string field
    // without a key stays null.
    var btnType: Int = 0
    var title: String? = null
    var desc1: String? = null
    var descTextColor1: String? = null
    var desc2: String? = null
    var descTextColor2: String? = null
    var desc3: String? = null
    var descTextColor3: String? = null
    var picUrl: String? = null
    var picJumpUrl: String? = null
    var btnText: String? = null
    var btnTextColor: String? = null
    var btnUrl: String? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value, so two
    // "title" entries keep the second.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> desc1 = nullableStringAdapter.fromJson(reader)
        2 -> descTextColor1 = nullableStringAdapter.fromJson(reader)
        3 -> desc2 = nullableStringAdapter.fromJson(reader)
        4 -> descTextColor2 = nullableStringAdapter.fromJson(reader)
        5 -> desc3 = nullableStringAdapter.fromJson(reader)
        6 -> descTextColor3 = nullableStringAdapter.fromJson(reader)
        7 -> picUrl = nullableStringAdapter.fromJson(reader)
        8 -> picJumpUrl = nullableStringAdapter.fromJson(reader)
        9 -> btnText = nullableStringAdapter.fromJson(reader)
        10 -> btnTextColor = nullableStringAdapter.fromJson(reader)
        11 -> btnUrl = nullableStringAdapter.fromJson(reader)
        // The elvis keeps the current value if the adapter returns null, so the non-null Int is
        // never assigned null.
        12 -> btnType = intAdapter.fromJson(reader) ?: btnType
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMCustomData.Style3Info(
        title = title,
        desc1 = desc1,
        descTextColor1 = descTextColor1,
        desc2 = desc2,
        descTextColor2 = descTextColor2,
        desc3 = desc3,
        descTextColor3 = descTextColor3,
        picUrl = picUrl,
        picJumpUrl = picJumpUrl,
        btnText = btnText,
        btnTextColor = btnTextColor,
        btnUrl = btnUrl,
        btnType = btnType
    )
  }

  override fun toJson(writer: JsonWriter, info: FbIMCustomData.Style3Info?) {
    if (info == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including nulls. Whether a null field appears as a JSON null or is
    // dropped with its name depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, info.title)
    writer.name("desc1")
    nullableStringAdapter.toJson(writer, info.desc1)
    writer.name("descTextColor1")
    nullableStringAdapter.toJson(writer, info.descTextColor1)
    writer.name("desc2")
    nullableStringAdapter.toJson(writer, info.desc2)
    writer.name("descTextColor2")
    nullableStringAdapter.toJson(writer, info.descTextColor2)
    writer.name("desc3")
    nullableStringAdapter.toJson(writer, info.desc3)
    writer.name("descTextColor3")
    nullableStringAdapter.toJson(writer, info.descTextColor3)
    writer.name("picUrl")
    nullableStringAdapter.toJson(writer, info.picUrl)
    writer.name("picJumpUrl")
    nullableStringAdapter.toJson(writer, info.picJumpUrl)
    writer.name("btnText")
    nullableStringAdapter.toJson(writer, info.btnText)
    writer.name("btnTextColor")
    nullableStringAdapter.toJson(writer, info.btnTextColor)
    writer.name("btnUrl")
    nullableStringAdapter.toJson(writer, info.btnUrl)
    writer.name("btnType")
    intAdapter.toJson(writer, info.btnType)
    writer.endObject()
  }
}
