/*
 * Converts a QuestionAskCard to and from a JSON object with Moshi. It reads eleven known keys and
 * writes the same eleven in a fixed order. Three value adapters (string, boolean and int) come
 * from the supplied Moshi and are kept in fields for reuse. fromJson matches each key to an index
 * in options, collects the values in locals and builds the card in one constructor call, while
 * toJson walks the card's properties and emits each one under its key. Unknown keys are skipped on
 * read.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_QuestionAskCardJsonAdapter(moshi: Moshi) :
  JsonAdapter<FbIMCustomData.QuestionAskCard>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson depend
   * on this order; inserting a name shifts every later index, for example btnType is 9 and btnUrl
   * is 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "content",
      "options", "isFullyDisplayed", "btnStartColor", "btnEndColor", "btnTextColor", "btnText",
      "btnType", "btnUrl")

  /**
   * One adapter serves all nine string keys; "icon" is only the name passed with the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFullyDisplayed")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

  /**
   * Capacity 52 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 30 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.QuestionAskCard").append(')')
    }

  override fun fromJson(reader: JsonReader): FbIMCustomData.QuestionAskCard {
    // The primitive fields start at false and 0, so a missing key yields these values instead of
    // leaving them unset.
    var isFullyDisplayed = false
    var btnType = 0
    reader.beginObject()
    // Each string stays null when its key is absent.
    var icon: String? = null
    var title: String? = null
    var content: String? = null
    // Holds the "options" key; it is named cardOptions so it does not shadow the options field.
    var cardOptions: String? = null
    var btnStartColor: String? = null
    var btnEndColor: String? = null
    var btnTextColor: String? = null
    var btnText: String? = null
    var btnUrl: String? = null

    while (reader.hasNext()) {
      // A matched key gives its index and an unknown key gives -1; if a key appears twice, the
      // later value overwrites the earlier one.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Consuming both the name and the value keeps the reader aligned on the next entry.
          reader.skipName()
          reader.skipValue()
        }
        0 -> icon = this.nullableStringAdapter.fromJson(reader)
        1 -> title = this.nullableStringAdapter.fromJson(reader)
        2 -> content = this.nullableStringAdapter.fromJson(reader)
        3 -> cardOptions = this.nullableStringAdapter.fromJson(reader)
        4 -> {
          // A null value keeps the default
          val fullyDisplayed = this.booleanAdapter.fromJson(reader)
          if (fullyDisplayed != null) {
            isFullyDisplayed = fullyDisplayed
          }
        }
        5 -> btnStartColor = this.nullableStringAdapter.fromJson(reader)
        6 -> btnEndColor = this.nullableStringAdapter.fromJson(reader)
        7 -> btnTextColor = this.nullableStringAdapter.fromJson(reader)
        8 -> btnText = this.nullableStringAdapter.fromJson(reader)
        9 -> {
          // A null value keeps the default
          val type = this.intAdapter.fromJson(reader)
          if (type != null) {
            btnType = type
          }
        }
        10 -> btnUrl = this.nullableStringAdapter.fromJson(reader)
      }
    }

    // endObject consumes the closing brace; because the card is built only after every key is
    // read, key order in the input does not matter.
    reader.endObject()
    // Arguments are positional, so their order must match the constructor's parameters.
    return FbIMCustomData.QuestionAskCard(icon, title, content, cardOptions, isFullyDisplayed,
        btnStartColor, btnEndColor, btnTextColor, btnText, btnType, btnUrl)
  }

  override fun toJson(writer: JsonWriter, card: FbIMCustomData.QuestionAskCard?) {
    // A null card is rejected rather than written as JSON null; callers who need null output must
    // wrap the adapter with nullSafe().
    if (card == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      // Names are written in options order, and every name is written even when its value is null;
      // whether a null then appears depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("icon")
      this.nullableStringAdapter.toJson(writer, card.icon)
      writer.name("title")
      this.nullableStringAdapter.toJson(writer, card.title)
      writer.name("content")
      this.nullableStringAdapter.toJson(writer, card.content)
      writer.name("options")
      this.nullableStringAdapter.toJson(writer, card.options)
      writer.name("isFullyDisplayed")
      this.booleanAdapter.toJson(writer, card.isFullyDisplayed)
      writer.name("btnStartColor")
      this.nullableStringAdapter.toJson(writer, card.btnStartColor)
      writer.name("btnEndColor")
      this.nullableStringAdapter.toJson(writer, card.btnEndColor)
      writer.name("btnTextColor")
      this.nullableStringAdapter.toJson(writer, card.btnTextColor)
      writer.name("btnText")
      this.nullableStringAdapter.toJson(writer, card.btnText)
      writer.name("btnType")
      this.intAdapter.toJson(writer, card.btnType)
      writer.name("btnUrl")
      this.nullableStringAdapter.toJson(writer, card.btnUrl)
      writer.endObject()
    }
  }
}
