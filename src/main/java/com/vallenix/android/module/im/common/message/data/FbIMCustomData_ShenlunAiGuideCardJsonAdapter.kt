/*
 * Reads and writes a ShenlunAiGuideCard as a JSON object through Moshi, handling nine keys. One of
 * them, summaryItems, is a nested list of ItemNumData. Three adapters obtained from the supplied
 * Moshi are kept in fields: one for strings, one for that list and one for the int btnType.
 * fromJson gathers values by key index and builds the card after the closing brace, while toJson
 * emits the nine keys in options order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FbIMCustomData_ShenlunAiGuideCardJsonAdapter(moshi: Moshi) :
  JsonAdapter<FbIMCustomData.ShenlunAiGuideCard>() {
  /**
   * The position of each name drives fromJson's when branches; here btnUrl is index 7 and btnType
   * is index 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content", "summaryItems",
      "btnStartColor", "btnEndColor", "btnTextColor", "btnText", "btnUrl", "btnType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Types.newParameterizedType builds the List<ItemNumData> type, so Moshi returns a list adapter
   * that converts each element with the ItemNumData adapter.
   */
  private val nullableListOfItemNumDataAdapter: JsonAdapter<List<FbIMCustomData.ItemNumData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FbIMCustomData.ItemNumData::class.java), emptySet(), "summaryItems")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

  /**
   * 55 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 33 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.ShenlunAiGuideCard").append(')')
    }

  override fun fromJson(reader: JsonReader): FbIMCustomData.ShenlunAiGuideCard {
    // btnType falls back to 0 when its key is missing; every other field falls back to null.
    var btnType = 0
    reader.beginObject()
    var title: String? = null
    var content: String? = null
    var summaryItems: List<FbIMCustomData.ItemNumData>? = null
    var btnStartColor: String? = null
    var btnEndColor: String? = null
    var btnTextColor: String? = null
    var btnText: String? = null
    var btnUrl: String? = null

    while (reader.hasNext()) {
      // Matched keys map to their options index and unknown keys to -1; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Skipping both the name and the value leaves the reader on the next entry.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = this.nullableStringAdapter.fromJson(reader)
        1 -> content = this.nullableStringAdapter.fromJson(reader)
        // An empty JSON array yields an empty list, while an absent key leaves summaryItems null.
        2 -> summaryItems = this.nullableListOfItemNumDataAdapter.fromJson(reader)
        3 -> btnStartColor = this.nullableStringAdapter.fromJson(reader)
        4 -> btnEndColor = this.nullableStringAdapter.fromJson(reader)
        5 -> btnTextColor = this.nullableStringAdapter.fromJson(reader)
        6 -> btnText = this.nullableStringAdapter.fromJson(reader)
        7 -> btnUrl = this.nullableStringAdapter.fromJson(reader)
        8 -> {
          // A null value keeps the default
          val type = this.intAdapter.fromJson(reader)
          if (type != null) {
            btnType = type
          }
        }
      }
    }

    // The closing brace must be consumed before the card is constructed from the collected locals.
    reader.endObject()
    // Arguments are positional and must follow the constructor's parameter order.
    return FbIMCustomData.ShenlunAiGuideCard(title, content, summaryItems, btnStartColor,
        btnEndColor, btnTextColor, btnText, btnUrl, btnType)
  }

  override fun toJson(writer: JsonWriter, card: FbIMCustomData.ShenlunAiGuideCard?) {
    // A null card throws instead of producing JSON null; nullSafe() is the wrapper for nullable
    // output.
    if (card == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("title")
      this.nullableStringAdapter.toJson(writer, card.title)
      writer.name("content")
      this.nullableStringAdapter.toJson(writer, card.content)
      writer.name("summaryItems")
      // The items are written as a nested JSON array, each converted by the ItemNumData adapter.
      this.nullableListOfItemNumDataAdapter.toJson(writer, card.summaryItems)
      writer.name("btnStartColor")
      this.nullableStringAdapter.toJson(writer, card.btnStartColor)
      writer.name("btnEndColor")
      this.nullableStringAdapter.toJson(writer, card.btnEndColor)
      writer.name("btnTextColor")
      this.nullableStringAdapter.toJson(writer, card.btnTextColor)
      writer.name("btnText")
      this.nullableStringAdapter.toJson(writer, card.btnText)
      writer.name("btnUrl")
      this.nullableStringAdapter.toJson(writer, card.btnUrl)
      writer.name("btnType")
      this.intAdapter.toJson(writer, card.btnType)
      writer.endObject()
    }
  }
}
