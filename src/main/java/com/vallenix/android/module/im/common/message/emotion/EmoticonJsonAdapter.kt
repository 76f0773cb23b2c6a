/*
 * Reads and writes Emoticon as a JSON object through Moshi. fromJson fills four locals from
 * matched keys, skips unknown ones, then builds the Emoticon, while toJson writes the four keys in
 * declaration order. Two delegates built once from the given Moshi split the fields: a nullable
 * one for the group identifier and url, and a non-null one for the two required strings.
 */
package com.vallenix.android.module.im.common.message.emotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EmoticonJsonAdapter(moshi: Moshi) : JsonAdapter<Emoticon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resourceGroupIdentifier",
      "resourceIdentifier", "resourceKey", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resourceGroupIdentifier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resourceIdentifier")

  /**
   * Capacity 30 is the exact result length: 21 prefix characters, 8 for the class name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Emoticon").append(
      ')') }

  public override fun fromJson(reader: JsonReader): Emoticon {
    var resourceGroupIdentifier: String? = null
    var resourceIdentifier: String = ""
    var resourceKey: String = ""
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Null is stored as it is, so an explicit JSON null overrides an earlier value for
            // this key.
            resourceGroupIdentifier = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
            // A null result keeps the previous value, which is the empty default if none was read,
            // so a missing or null resourceIdentifier still yields an Emoticon.
            resourceIdentifier = stringAdapter.fromJson(reader) ?: continue
        }
        2 -> {
            resourceKey = stringAdapter.fromJson(reader) ?: continue
        }
        3 -> {
            url = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Emoticon(
        resourceGroupIdentifier = resourceGroupIdentifier,
        resourceIdentifier = resourceIdentifier,
        resourceKey = resourceKey,
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Emoticon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resourceGroupIdentifier")
    nullableStringAdapter.toJson(writer, value_.resourceGroupIdentifier)
    writer.name("resourceIdentifier")
    stringAdapter.toJson(writer, value_.resourceIdentifier)
    writer.name("resourceKey")
    stringAdapter.toJson(writer, value_.resourceKey)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
