/*
 * Converts FbIMSignature to and from a two-field JSON object. Names are matched against a prebuilt
 * option table, and unknown names are skipped.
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
public class FbIMSignatureJsonAdapter(moshi: Moshi) : JsonAdapter<FbIMSignature>() {
  /**
   * Index 0 is identifier and index 1 is sig, matching the when branches in fromJson, so
   * reordering one means reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "sig")

  /**
   * One String adapter serves both fields, since both have the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "identifier")

  public override fun toString(): String {
    // 35 is the exact length: 21, plus 13 for "FbIMSignature", plus 1.
    val result = StringBuilder(35)
    result.append("GeneratedJsonAdapter(").append("FbIMSignature").append(')')
    return result.toString()
  }

  public override fun fromJson(reader: JsonReader): FbIMSignature {
    // A missing field stays an empty string, so {"sig":"x"} yields identifier "" and sig "x"
    // rather than an error.
    var identifier: String = ""
    var sig: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> stringAdapter.fromJson(reader)?.let { identifier = it }
        1 -> stringAdapter.fromJson(reader)?.let { sig = it }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMSignature(
        identifier = identifier,
        sig = sig
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FbIMSignature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("sig")
    stringAdapter.toJson(writer, value_.sig)
    writer.endObject()
  }
}
