/*
 * Maps AiEntryCustomData to and from a JSON object with three string keys. fromJson walks the
 * object, matches each key by its index in options, reads the value through the one shared string
 * adapter, then builds the data class. toJson writes the keys in declaration order and throws for
 * a null value.
 */
package com.vallenix.android.module.im.common.message.typed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AiEntryCustomDataJsonAdapter(moshi: Moshi) : JsonAdapter<AiEntryCustomData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startIcon", "subIcon", "desc")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startIcon")

  /**
   * Capacity 39 is the exact length: 21 prefix characters, 17 for the class name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("AiEntryCustomData").append(')') }

  public override fun fromJson(reader: JsonReader): AiEntryCustomData {
    var startIcon: String = ""
    var subIcon: String = ""
    var desc: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A null read keeps the current value, so {"startIcon":null} gives an empty startIcon.
            startIcon = stringAdapter.fromJson(reader) ?: continue
        }
        1 -> {
            subIcon = stringAdapter.fromJson(reader) ?: continue
        }
        2 -> {
            desc = stringAdapter.fromJson(reader) ?: continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping unknown keys lets payloads carry extra fields without failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AiEntryCustomData(
        startIcon = startIcon,
        subIcon = subIcon,
        desc = desc
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AiEntryCustomData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startIcon")
    stringAdapter.toJson(writer, value_.startIcon)
    writer.name("subIcon")
    stringAdapter.toJson(writer, value_.subIcon)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.endObject()
  }
}
