/*
 * Converts the Flags payload, which holds only messageForward, between JSON and objects with
 * Moshi; fromJson reads that one key and skips any other, and toJson always writes it.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FbIMCustomData_FlagsJsonAdapter(moshi: Moshi) : JsonAdapter<FbIMCustomData.Flags>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messageForward")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "messageForward")

  /**
   * 42 is the exact length of the returned text.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.Flags").append(')') }

  public override fun fromJson(reader: JsonReader): FbIMCustomData.Flags {
    // An absent or null messageForward yields 0, so {} and {"messageForward":null} both decode to
    // Flags(messageForward = 0).
    var messageForward: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          val _result = this.intAdapter.fromJson(reader)
          // A null value keeps the default.
          if (_result != null) {
            messageForward = _result
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key, even one holding a nested object, is consumed whole so the loop stays
          // aligned with the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMCustomData.Flags(
        messageForward = messageForward,
    )
  }

  public override fun toJson(writer: JsonWriter, value: FbIMCustomData.Flags?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageForward")
    this.intAdapter.toJson(writer, value.messageForward)
    writer.endObject()
  }
}
