/*
 * Converts ImageUploadInfo to and from JSON with Moshi. It matches the putUrl and image names and
 * hands their values to adapters obtained from the Moshi instance. When putUrl is missing or null,
 * the value stays an empty string. The image field is required, and unknown fields are skipped.
 */
package com.dalvavia.android.exercise

import com.vallenix.android.business.question.data.answer.K12ImageAnswer.K12ImageInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // JsonAdapter to convert [ImageUploadInfo] instances to and from JSON.
 * ```
 */
public class ImageUploadInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageUploadInfo>() {
  /**
   * selectName returns positions in this list, so 0 is putUrl and 1 is image. Reordering the list
   * without changing the when branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("putUrl", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "putUrl")

  private val k12ImageInfoAdapter: JsonAdapter<K12ImageInfo> =
      moshi.adapter(K12ImageInfo::class.java, emptySet(), "image")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ImageUploadInfo").append(')') }

  override fun fromJson(reader: JsonReader): ImageUploadInfo {
    reader.beginObject()
    var putUrl: String = ""
    var image: K12ImageInfo? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // putUrl was declared non-null but moshi-kotlin-codegen was unable to determine a default
          // value. Falling back to Java's default value.
          putUrl = stringAdapter.fromJson(reader) ?: continue
        }
        1 -> {
          // A null image throws only if no earlier image was read. In {"image":{…},"image":null},
          // the first value is kept.
          val image_ = k12ImageInfoAdapter.fromJson(reader)
          if (image_ == null) {
            if (image == null) {
              throw Util.unexpectedNull("image", "image", reader)
            }
          } else {
            image = image_
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If image is still null here, the key never appeared, so missingProperty is thrown.
    return ImageUploadInfo(
        putUrl = putUrl,
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageUploadInfo?) {
    if (value == null) {
      // Null values have to be written through nullSafe() instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("putUrl")
    stringAdapter.toJson(writer, value.putUrl)
    writer.name("image")
    k12ImageInfoAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
