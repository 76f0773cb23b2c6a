/*
 * Converts QuickReply to and from a JSON object whose title is a string and whose command,
 * context, jumpUrl and preRequestUrl are nullable strings. fromJson gathers the five values into
 * locals while scanning the keys. It then builds the object with all five passed explicitly, and
 * toJson writes the same five keys in the same order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCloudCustomData_QuickReplyJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCloudCustomData.QuickReply>() {

  private val options: JsonReader.Options = JsonReader.Options.of("title", "command", "context",
      "jumpUrl", "preRequestUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "command")

  /**
   * The capacity 52 equals the output length: 21 characters of prefix, 30 of type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("FbIMCloudCustomData.QuickReply").append(')')
  }

  override fun fromJson(reader: JsonReader): FbIMCloudCustomData.QuickReply {
    reader.beginObject()
    // An absent title reaches the constructor as the empty string, so any default the class
    // declares for title is never used.
    var title: String = ""
    var command: String? = null
    var context: String? = null
    var jumpUrl: String? = null
    var preRequestUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      // A JSON null keeps the current title
      0 -> stringAdapter.fromJson(reader)?.let { title = it }
      1 -> command = nullableStringAdapter.fromJson(reader)
      2 -> context = nullableStringAdapter.fromJson(reader)
      3 -> jumpUrl = nullableStringAdapter.fromJson(reader)
      4 -> preRequestUrl = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return FbIMCloudCustomData.QuickReply(title, command, context, jumpUrl, preRequestUrl)
  }

  /**
   * Null is rejected, so callers that must write a nullable QuickReply have to wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, reply: FbIMCloudCustomData.QuickReply?) {
    if (reply == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, reply.title)
    writer.name("command")
    nullableStringAdapter.toJson(writer, reply.command)
    writer.name("context")
    nullableStringAdapter.toJson(writer, reply.context)
    writer.name("jumpUrl")
    nullableStringAdapter.toJson(writer, reply.jumpUrl)
    writer.name("preRequestUrl")
    nullableStringAdapter.toJson(writer, reply.preRequestUrl)
    writer.endObject()
  }
}
