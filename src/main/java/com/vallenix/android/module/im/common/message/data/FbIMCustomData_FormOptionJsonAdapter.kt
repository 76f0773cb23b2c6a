/*
 * Converts a single FormOption, with its id, optional name and chosen flag, between JSON and
 * objects with Moshi; fromJson keeps defaults for absent keys and skips unknown ones, and toJson
 * writes all three keys.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FbIMCustomData_FormOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.FormOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("optionId", "name", "chosen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "chosen")

  /**
   * 47 is the exact length of the returned text.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.FormOption").append(')') }

  public override fun fromJson(reader: JsonReader): FbIMCustomData.FormOption {
    // optionId and chosen ignore JSON null and keep "" and false, but name takes null as given;
    // {"name":null,"chosen":null} gives optionId "", name null and chosen false.
    var optionId: String = ""
    var name: String? = null
    var chosen: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          val _result = this.stringAdapter.fromJson(reader)
          // A null value keeps the default.
          if (_result != null) {
            optionId = _result
          }
        }
        1 -> {
          val _result = this.nullableStringAdapter.fromJson(reader)
          name = _result
        }
        2 -> {
          val _result = this.booleanAdapter.fromJson(reader)
          if (_result != null) {
            chosen = _result
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unmatched name and its value so that unknown keys never reach the when
          // branches.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMCustomData.FormOption(
        optionId = optionId,
        name = name,
        chosen = chosen,
    )
  }

  public override fun toJson(writer: JsonWriter, value: FbIMCustomData.FormOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written; name appears as JSON null only if the writer serializes nulls.
    writer.beginObject()
    writer.name("optionId")
    this.stringAdapter.toJson(writer, value.optionId)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("chosen")
    this.booleanAdapter.toJson(writer, value.chosen)
    writer.endObject()
  }
}
