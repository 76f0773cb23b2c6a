/*
 * Moshi adapter for OssUploader that uses one non-null String adapter for all three fields. It
 * needs no mask or defaults constructor. fromJson fills locals from matched names and then always
 * calls the primary constructor, and toJson writes the three names in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// NOTE: THIS FILE IS AUTO-GENERATED, DO NOT MODIFY.

class OssUploaderJsonAdapter(moshi: Moshi) : JsonAdapter<OssUploader>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resourceId",
      "resourceUploadUrl", "downloadUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resourceId")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OssUploader").append(')') }

  override fun fromJson(reader: JsonReader): OssUploader {
    reader.beginObject()
    var resourceId: String = ""
    var resourceUploadUrl: String = ""
    var downloadUrl: String = ""
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value or an absent name leaves the local at its initial value, so the object is
        // still built instead of failing; a repeated name overwrites the earlier value.
        0 -> resourceId = stringAdapter.fromJson(reader) ?: continue
        1 -> resourceUploadUrl = stringAdapter.fromJson(reader) ?: continue
        2 -> downloadUrl = stringAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OssUploader(
        resourceId = resourceId,
        resourceUploadUrl = resourceUploadUrl,
        downloadUrl = downloadUrl
    )
  }

  /**
   * A null value throws here; callers that need JSON null must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: OssUploader?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resourceId")
    stringAdapter.toJson(writer, value.resourceId)
    writer.name("resourceUploadUrl")
    stringAdapter.toJson(writer, value.resourceUploadUrl)
    writer.name("downloadUrl")
    stringAdapter.toJson(writer, value.downloadUrl)
    writer.endObject()
  }
}
