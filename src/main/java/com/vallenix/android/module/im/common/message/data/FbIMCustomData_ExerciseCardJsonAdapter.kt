/*
 * Reads and writes the ExerciseCard payload as JSON via Moshi. Nine of its ten properties are
 * nullable strings that take whatever the JSON holds, null included, while btnType is a plain Int
 * with a zero default. fromJson collects values in locals until the object closes and then builds
 * the card. toJson writes all ten keys in table order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FbIMCustomData_ExerciseCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.ExerciseCard>() {
  /**
   * Positions here are the indices matched in fromJson's when: "icon" is 8 and "activeIcon" 9,
   * even though they follow btnType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle",
      "btnStartColor", "btnEndColor", "btnTextColor", "btnText", "btnUrl", "btnType", "icon",
      "activeIcon")

  /**
   * One null-tolerant adapter serves all nine string keys; unlike a non-null String field, a JSON
   * null here replaces the value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

  /**
   * 49 is the 21-character prefix, plus 27 for the type name, plus 1 for ')'.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.ExerciseCard").append(')') }

  public override fun fromJson(reader: JsonReader): FbIMCustomData.ExerciseCard {
    // A missing key leaves its property null, so an empty object {} produces a card whose strings
    // are all null and whose btnType is 0.
    var title: String? = null
    var subTitle: String? = null
    var btnStartColor: String? = null
    var btnEndColor: String? = null
    var btnTextColor: String? = null
    var btnText: String? = null
    var btnUrl: String? = null
    var btnType: Int = 0
    var icon: String? = null
    var activeIcon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          val _result = this.nullableStringAdapter.fromJson(reader)
          // Assigned unconditionally: {"title":null} sets title to null, and a later duplicate key
          // overwrites an earlier one.
          title = _result
        }
        1 -> {
          val _result = this.nullableStringAdapter.fromJson(reader)
          subTitle = _result
        }
        2 -> {
          val _result = this.nullableStringAdapter.fromJson(reader)
          btnStartColor = _result
        }
        3 -> {
          val _result = this.nullableStringAdapter.fromJson(reader)
          btnEndColor = _result
        }
        4 -> {
          val _result = this.nullableStringAdapter.fromJson(reader)
          btnTextColor = _result
        }
        5 -> {
          val _result = this.nullableStringAdapter.fromJson(reader)
          btnText = _result
        }
        6 -> {
          val _result = this.nullableStringAdapter.fromJson(reader)
          btnUrl = _result
        }
        7 -> {
          val _result = this.intAdapter.fromJson(reader)
          // A null value keeps the default.
          if (_result != null) {
            btnType = _result
          }
        }
        8 -> {
          val _result = this.nullableStringAdapter.fromJson(reader)
          icon = _result
        }
        9 -> {
          val _result = this.nullableStringAdapter.fromJson(reader)
          activeIcon = _result
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending after selectName, so both skips are needed to keep
          // the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMCustomData.ExerciseCard(
        title = title,
        subTitle = subTitle,
        btnStartColor = btnStartColor,
        btnEndColor = btnEndColor,
        btnTextColor = btnTextColor,
        btnText = btnText,
        btnUrl = btnUrl,
        btnType = btnType,
        icon = icon,
        activeIcon = activeIcon,
    )
  }

  public override fun toJson(writer: JsonWriter, value: FbIMCustomData.ExerciseCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are passed to the writer as JSON null; whether such a key appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)
    writer.name("subTitle")
    this.nullableStringAdapter.toJson(writer, value.subTitle)
    writer.name("btnStartColor")
    this.nullableStringAdapter.toJson(writer, value.btnStartColor)
    writer.name("btnEndColor")
    this.nullableStringAdapter.toJson(writer, value.btnEndColor)
    writer.name("btnTextColor")
    this.nullableStringAdapter.toJson(writer, value.btnTextColor)
    writer.name("btnText")
    this.nullableStringAdapter.toJson(writer, value.btnText)
    writer.name("btnUrl")
    this.nullableStringAdapter.toJson(writer, value.btnUrl)
    writer.name("btnType")
    this.intAdapter.toJson(writer, value.btnType)
    writer.name("icon")
    this.nullableStringAdapter.toJson(writer, value.icon)
    writer.name("activeIcon")
    this.nullableStringAdapter.toJson(writer, value.activeIcon)
    writer.endObject()
  }
}
