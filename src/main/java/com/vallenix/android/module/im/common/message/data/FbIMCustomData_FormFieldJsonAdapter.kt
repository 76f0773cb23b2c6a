/*
 * Maps the FormField payload to and from JSON with Moshi, including its list of FormOption entries
 * and the currently selected option. Each part is decoded by a delegate adapter obtained from the
 * same Moshi instance. fromJson reads keys into locals and builds the field from type, fieldId,
 * name and originOptions. It then sets currSelectOption afterwards, only when that key appeared.
 * toJson writes the same five keys in the table's order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FbIMCustomData_FormFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.FormField>() {
  /**
   * The JSON key "options" (index 3) is stored in the property originOptions; the name differs
   * only on the Kotlin side.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "fieldId", "name",
      "options", "currSelectOption")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fieldId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Decodes the whole "options" array, handing each element to the FormOption adapter Moshi
   * supplies for the list's element type; a JSON null yields a null list.
   */
  private val nullableListOfFormOptionAdapter: JsonAdapter<List<FbIMCustomData.FormOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FbIMCustomData.FormOption::class.java),
      emptySet(), "originOptions")

  private val nullableFormOptionAdapter: JsonAdapter<FbIMCustomData.FormOption?> =
      moshi.adapter(FbIMCustomData.FormOption::class.java, emptySet(), "currSelectOption")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.FormField").append(')') }

  public override fun fromJson(reader: JsonReader): FbIMCustomData.FormField {
    var type: Int = 0
    // type falls back to 0 and fieldId to "" when missing or null, while name and originOptions
    // stay null.
    var fieldId: String = ""
    var name: String? = null
    var originOptions: List<FbIMCustomData.FormOption>? = null
    // Records whether "currSelectOption" was seen at all, because a null value alone can't tell an
    // absent key from an explicit null.
    var currSelectOptionSet: Boolean = false
    var currSelectOption: FbIMCustomData.FormOption? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          val _result = this.intAdapter.fromJson(reader)
          // A null value keeps the default.
          if (_result != null) {
            type = _result
          }
        }
        1 -> {
          val _result = this.stringAdapter.fromJson(reader)
          if (_result != null) {
            fieldId = _result
          }
        }
        2 -> {
          val _result = this.nullableStringAdapter.fromJson(reader)
          name = _result
        }
        3 -> {
          val _result = this.nullableListOfFormOptionAdapter.fromJson(reader)
          originOptions = _result
        }
        4 -> {
          // Presence is flagged even when the value is null, so {"currSelectOption":null} clears
          // the property, while an absent key leaves the value the object was constructed with.
          currSelectOption = this.nullableFormOptionAdapter.fromJson(reader)
          currSelectOptionSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMCustomData.FormField(
        type = type,
        fieldId = fieldId,
        name = name,
        originOptions = originOptions
    ).also {
        // Only overwrite the property when the JSON contained it.
        if (currSelectOptionSet) {
          it.currSelectOption = currSelectOption
        }
    }
  }

  public override fun toJson(writer: JsonWriter, value: FbIMCustomData.FormField?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.intAdapter.toJson(writer, value.type)
    writer.name("fieldId")
    this.stringAdapter.toJson(writer, value.fieldId)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("options")
    // Written under "options", mirroring the read side, so a round trip keeps the list.
    this.nullableListOfFormOptionAdapter.toJson(writer, value.originOptions)
    writer.name("currSelectOption")
    this.nullableFormOptionAdapter.toJson(writer, value.currSelectOption)
    writer.endObject()
  }
}
