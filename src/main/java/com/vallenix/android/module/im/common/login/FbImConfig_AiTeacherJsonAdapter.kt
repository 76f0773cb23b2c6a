/*
 * Converts FbImConfig.AiTeacher to and from a JSON object that holds only an id, and skips any
 * other names. Moshi's naming convention lets the aiTeachers list adapter use it for each entry.
 */
package com.vallenix.android.module.im.common.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
  "UNUSED_PARAMETER",
  "CONFLICTING_PLATFORM_DECLARATIONS",
  "RedundantExplicitType",
  "LocalVariableName",
  "REDUNDANT_PROJECTION"
)
public class FbImConfig_AiTeacherJsonAdapter(moshi: Moshi) : JsonAdapter<FbImConfig.AiTeacher>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  public override fun toString(): String {
    // 42 is the exact length: 21, plus 20 for "FbImConfig.AiTeacher", plus 1.
    val result = StringBuilder(42)
    result.append("GeneratedJsonAdapter(").append("FbImConfig.AiTeacher").append(')')
    return result.toString()
  }

  public override fun fromJson(reader: JsonReader): FbImConfig.AiTeacher {
    // An entry without an id yields an AiTeacher whose id is "". For example, {"name":"x"} gives
    // id "" after "name" is skipped.
    var id: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> stringAdapter.fromJson(reader)?.let { id = it }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the unknown key's whole value, nested objects and arrays included, so
          // the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbImConfig.AiTeacher(
        id = id
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FbImConfig.AiTeacher?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
