/*
 * Converts SupplementMaterialFolder to and from a four-key JSON object, sharing one Long adapter
 * between id and lastUpdateTime. fromJson collects values into locals and builds the folder only
 * after endObject, and toJson writes the four keys in options order.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SupplementMaterialFolderJsonAdapter(moshi: Moshi) : JsonAdapter<SupplementMaterialFolder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "itemCount",
      "lastUpdateTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemCount")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SupplementMaterialFolder").append(')') }

  /**
   * Every constructor parameter is non-null with no default, yet missing keys do not fail:
   * {"id":5} yields an empty title, itemCount 0 and lastUpdateTime 0. A null returned by a
   * delegate is skipped the same way, and unknown keys are skipped together with their values.
   */
  override fun fromJson(reader: JsonReader): SupplementMaterialFolder {
    var id: Long = 0L
    var title: String = ""
    var itemCount: Int = 0
    var lastUpdateTime: Long = 0L

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: continue
        1 -> title = stringAdapter.fromJson(reader) ?: continue
        2 -> itemCount = intAdapter.fromJson(reader) ?: continue
        3 -> lastUpdateTime = longAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SupplementMaterialFolder(
        id = id,
        title = title,
        itemCount = itemCount,
        lastUpdateTime = lastUpdateTime
    )
  }

  /**
   * Throws on a null folder instead of writing JSON null, so places that hold a nullable folder
   * need this adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: SupplementMaterialFolder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("itemCount")
    intAdapter.toJson(writer, value.itemCount)
    writer.name("lastUpdateTime")
    longAdapter.toJson(writer, value.lastUpdateTime)
    writer.endObject()
  }
}
