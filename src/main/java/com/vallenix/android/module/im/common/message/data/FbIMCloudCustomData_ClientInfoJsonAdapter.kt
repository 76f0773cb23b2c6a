/*
 * Reads and writes the client-info JSON object with the keys `client`, `kav` and `version`.
 * Missing keys and JSON nulls leave the starting values "", 0 and "" in place. The primary
 * constructor is then always called directly, with no bitmask.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FbIMCloudCustomData_ClientInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FbIMCloudCustomData.ClientInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client", "kav", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "client")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "kav")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FbIMCloudCustomData.ClientInfo").append(')') }

  /**
   * Unknown keys are skipped. A repeated key overwrites the earlier value, unless the later value
   * is null.
   */
  public override fun fromJson(reader: JsonReader): FbIMCloudCustomData.ClientInfo {
    var client: String = ""
    var kav: Int = 0
    var version: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null keeps the current value, so `{"client":null}` yields an empty client
            // string.
            client = stringAdapter.fromJson(reader) ?: client
        }
        1 -> {
            kav = intAdapter.fromJson(reader) ?: kav
        }
        2 -> {
            version = stringAdapter.fromJson(reader) ?: version
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMCloudCustomData.ClientInfo(
        client = client,
        kav = kav,
        version = version
    )
  }

  /**
   * Writes all three fields through the non-null adapters. A null root value throws unless this
   * adapter is wrapped with `nullSafe()`.
   */
  public override fun toJson(writer: JsonWriter, value_: FbIMCloudCustomData.ClientInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client")
    stringAdapter.toJson(writer, value_.client)
    writer.name("kav")
    intAdapter.toJson(writer, value_.kav)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
