/*
 * Converts the ClientRequestCustomData type to and from a JSON object with the keys messageId,
 * command and context, all read and written as nullable strings through one shared string adapter.
 * fromJson scans the object once and matches each key against the options table, and toJson writes
 * the three keys back in a fixed order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCloudCustomData_ClientRequestCustomDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCloudCustomData.ClientRequestCustomData>() {

  /**
   * The option indices 0, 1 and 2 are the branch numbers in fromJson's when, so reordering these
   * names changes which variable each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageId", "command", "context")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "messageId")

  override fun toString(): String = buildString(65) {
    append("GeneratedJsonAdapter(").append("FbIMCloudCustomData.ClientRequestCustomData").append(')')
  }

  override fun fromJson(reader: JsonReader): FbIMCloudCustomData.ClientRequestCustomData {
    reader.beginObject()
    var messageId: String? = null
    var command: String? = null
    var context: String? = null
    // Keys not in options give -1 and are skipped together with their value. A repeated key
    // overwrites the earlier value, and an absent key leaves its variable null, which is passed
    // straight to the constructor.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      0 -> messageId = nullableStringAdapter.fromJson(reader)
      1 -> command = nullableStringAdapter.fromJson(reader)
      2 -> context = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return FbIMCloudCustomData.ClientRequestCustomData(messageId, command, context)
  }

  override fun toJson(writer: JsonWriter, `value`: FbIMCloudCustomData.ClientRequestCustomData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    nullableStringAdapter.toJson(writer, value.messageId)
    writer.name("command")
    nullableStringAdapter.toJson(writer, value.command)
    writer.name("context")
    nullableStringAdapter.toJson(writer, value.context)
    writer.endObject()
  }
}
