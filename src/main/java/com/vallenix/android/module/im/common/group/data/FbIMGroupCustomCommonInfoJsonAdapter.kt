/*
 * Reads and writes FbIMGroupCustomCommonInfo as a JSON object with one boolean field. Names are
 * matched against a prebuilt option table, unknown names are skipped, and a missing field falls
 * back to its default.
 */
package com.vallenix.android.module.im.common.group.data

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
public class FbIMGroupCustomCommonInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMGroupCustomCommonInfo>() {
  /**
   * selectName returns 0 for this name and -1 for any other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayInMyConversations")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "displayInMyConversations")

  public override fun toString(): String {
    // 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for the class name and 1 for the
    // closing parenthesis.
    val result = StringBuilder(47)
    result.append("GeneratedJsonAdapter(").append("FbIMGroupCustomCommonInfo").append(')')
    return result.toString()
  }

  public override fun fromJson(reader: JsonReader): FbIMGroupCustomCommonInfo {
    // An object without this key yields true, as FbIMGroupInfo.show treats a missing value.
    var displayInMyConversations: Boolean = true
    reader.beginObject()
    // If the key appears more than once, the last value wins. A value read as null keeps the
    // previous one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> booleanAdapter.fromJson(reader)?.let { displayInMyConversations = it }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMGroupCustomCommonInfo(
        displayInMyConversations = displayInMyConversations
    )
  }

  /**
   * The single field is always written, even when it equals the default of true that the reader
   * would supply.
   */
  public override fun toJson(writer: JsonWriter, value_: FbIMGroupCustomCommonInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayInMyConversations")
    booleanAdapter.toJson(writer, value_.displayInMyConversations)
    writer.endObject()
  }
}
