package com.dalvavia.android.exercise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // JsonAdapter to convert [ImageUploadBody] instances to and from JSON.
 * ```
 */
public class ImageUploadBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageUploadBody>() {
  /**
   * These names fix indices 0 to 2 in the when below. Reordering them without reordering the
   * branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questionKey",
      "imageSuffix", "imageSize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionKey")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "imageSize")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ImageUploadBody").append(')') }

  override fun fromJson(reader: JsonReader): ImageUploadBody {
    // Missing or null fields fall back to "", "" and 0L instead of failing, so even {} yields a
    // body.
    var questionKey: String = ""
    var imageSuffix: String = ""
    var imageSize: Long = 0L

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> {
          // questionKey was declared non-null but moshi-kotlin-codegen was unable to determine a default
          // value. Falling back to Java's default value.
          questionKey = stringAdapter.fromJson(reader) ?: continue
        }
        1 -> {
          // imageSuffix was declared non-null but moshi-kotlin-codegen was unable to determine a default
          // value. Falling back to Java's default value.
          imageSuffix = stringAdapter.fromJson(reader) ?: continue
        }
        2 -> {
          // imageSize was declared non-null but moshi-kotlin-codegen was unable to determine a default
          // value. Falling back to Java's default value.
          imageSize = longAdapter.fromJson(reader) ?: continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageUploadBody(
        questionKey = questionKey,
        imageSuffix = imageSuffix,
        imageSize = imageSize
    )
  }

  /**
   * Writes all three fields in a fixed order. Only the whole value is null-checked here.
   */
  override fun toJson(writer: JsonWriter, value: ImageUploadBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionKey")
    stringAdapter.toJson(writer, value.questionKey)
    writer.name("imageSuffix")
    stringAdapter.toJson(writer, value.imageSuffix)
    writer.name("imageSize")
    longAdapter.toJson(writer, value.imageSize)
    writer.endObject()
  }
}
