/*
 * Converts JpbTeacher to and from a JSON object with the two keys name and avatar, reusing one
 * String adapter for both.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class JpbTeacherJsonAdapter(moshi: Moshi) : JsonAdapter<JpbTeacher>() {
  /**
   * Index 0 is "name" and index 1 is "avatar". These match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The capacity of 32 is 21 for "GeneratedJsonAdapter(", plus 10 for "JpbTeacher", plus 1 for
   * ")".
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("JpbTeacher").append(')') }

  public override fun fromJson(reader: JsonReader): JpbTeacher {
    var name: String = ""
    var avatar: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null value leaves the field as an empty string, so the constructor always
        // receives non-null strings.
        0 -> name = stringAdapter.fromJson(reader) ?: name
        1 -> avatar = stringAdapter.fromJson(reader) ?: avatar
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value is consumed whole, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JpbTeacher(
        name = name,
        avatar = avatar
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JpbTeacher?) {
    // Null is rejected, so nullable teacher fields depend on a null-safe wrapper from the caller.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
