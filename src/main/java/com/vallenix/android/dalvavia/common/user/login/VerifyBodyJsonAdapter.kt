/*
 * Converts VerifyBody to and from a JSON object with keys account, token and type. One String
 * adapter serves both string fields and an Int adapter serves the type. fromJson collects values
 * in any key order before building the body, and toJson writes the keys in fixed order. Neither
 * direction calls encrypt, so the body is written exactly as passed.
 */
package com.vallenix.android.dalvavia.common.user.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyBodyJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyBody>() {
  /**
   * Position matches the when branches in fromJson: 0 account, 1 token, 2 type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "token", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "account")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "type")

  override fun toString(): String {
    return buildString(32) {
      append("GeneratedJsonAdapter(")
      append("VerifyBody")
      append(')')
    }
  }

  override fun fromJson(reader: JsonReader): VerifyBody {
    var account = ""
    var token = ""
    // Keys absent from the input keep these defaults; type 0 matches none of VerifyBody's TYPE
    // constants, so encrypt would return such a body unchanged.
    var type = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> account = stringAdapter.fromJson(reader) ?: continue
        1 -> token = stringAdapter.fromJson(reader) ?: continue
        2 -> type = intAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unrecognized keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyBody(
        account = account,
        token = token,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    stringAdapter.toJson(writer, value_.account)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
