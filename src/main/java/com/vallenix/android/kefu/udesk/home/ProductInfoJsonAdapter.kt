/*
 * Reads and writes ProductInfo as a JSON object with Moshi, passing every field through one
 * nullable String adapter. Keys are matched through a prebuilt Options table, and its order fixes
 * the indexes that fromJson switches on.
 */
package com.vallenix.android.kefu.udesk.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductInfo>() {

  /**
   * The order here must match the branches in fromJson: title 0, desc 1, price 2, url 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "desc", "price", "url")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String {
    val s: StringBuilder = StringBuilder(33)
    s.append("GeneratedJsonAdapter(").append("ProductInfo").append(')')
    return s.toString()
  }

  override fun fromJson(reader: JsonReader): ProductInfo {
    var title: String? = null
    var desc: String? = null
    var price: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> desc = nullableStringAdapter.fromJson(reader)
        2 -> price = nullableStringAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An index of -1 means an unknown key, so its name and value are skipped and extra
          // fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the JSON leaves its field null, and a repeated key keeps its last value.
    return ProductInfo(
        title = title,
        desc = desc,
        price = price,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, info: ProductInfo?) {
    // A null ProductInfo is rejected here, and the adapter must be wrapped in nullSafe() to write
    // JSON null.
    if (info == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, info.title)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, info.desc)
    writer.name("price")
    nullableStringAdapter.toJson(writer, info.price)
    writer.name("url")
    nullableStringAdapter.toJson(writer, info.url)
    writer.endObject()
  }
}
