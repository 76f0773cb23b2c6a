/*
 * Converts ImageStoreInfo to and from JSON with Moshi. fromJson walks the object once and uses the
 * index from selectName to pick which local to fill. It then builds the instance directly, since
 * no property has a default. toJson writes all six fields in the order of options.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageStoreInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageStoreInfo>() {

  private val options: JsonReader.Options = JsonReader.Options.of("putUrl",
      "ossClient",
      "imageId",
      "imageType",
      "imageSuffix",
      "imageSize")

  /**
   * One string adapter serves putUrl, ossClient, imageId and imageSuffix alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "putUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "imageType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "imageSize")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ImageStoreInfo").append(')') }

  override fun fromJson(reader: JsonReader): ImageStoreInfo {
    var putUrl = ""
    var ossClient = ""
    var imageId = ""
    // A missing key or a JSON null leaves these placeholders in the result instead of failing; for
    // example, imageType stays 0 and imageSize stays 0.
    var imageType = 0
    var imageSuffix = ""
    var imageSize = 0L
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // continue moves on to the next key without assigning, so the placeholder is kept.
          putUrl = stringAdapter.fromJson(reader) ?: continue
        }
        1 -> {
          ossClient = stringAdapter.fromJson(reader) ?: continue
        }
        2 -> {
          imageId = stringAdapter.fromJson(reader) ?: continue
        }
        3 -> {
          imageType = intAdapter.fromJson(reader) ?: continue
        }
        4 -> {
          imageSuffix = stringAdapter.fromJson(reader) ?: continue
        }
        5 -> {
          imageSize = longAdapter.fromJson(reader) ?: continue
        }
        -1 -> {
          // Unknown keys are skipped by both name and value, so the reader stays aligned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageStoreInfo(
      putUrl = putUrl,
      ossClient = ossClient,
      imageId = imageId,
      imageType = imageType,
      imageSuffix = imageSuffix,
      imageSize = imageSize
    )
  }

  /**
   * The value is written as one object; a null value throws instead of emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ImageStoreInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("putUrl")
    stringAdapter.toJson(writer, value.putUrl)
    writer.name("ossClient")
    stringAdapter.toJson(writer, value.ossClient)
    writer.name("imageId")
    stringAdapter.toJson(writer, value.imageId)
    writer.name("imageType")
    intAdapter.toJson(writer, value.imageType)
    writer.name("imageSuffix")
    stringAdapter.toJson(writer, value.imageSuffix)
    writer.name("imageSize")
    longAdapter.toJson(writer, value.imageSize)
    writer.endObject()
  }
}
