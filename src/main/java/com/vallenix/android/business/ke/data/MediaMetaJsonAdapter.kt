/*
 * Converts MediaMeta to and from JSON objects with Moshi, sharing one adapter per value type
 * across the nine fields. fromJson reads names in any order and skips unknown ones. It records in
 * a bit mask which properties appeared. If all of them appeared it calls the constructor directly;
 * otherwise it uses a constructor found by reflection, so that absent properties take their
 * defaults. toJson always writes all nine names in a fixed order, and the JSON name realSize maps
 * to the size property in both directions.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// NOTE: THIS FILE IS AUTO-GENERATED, DO NOT MODIFY.

class MediaMetaJsonAdapter(moshi: Moshi) : JsonAdapter<MediaMeta>() {
  /**
   * selectName returns an index into this list, so its order must match the when branches below
   * and the mask bit used for each property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "format", "duration",
      "realSize", "bitrate", "height", "width", "uploadMediaId", "cloudFileId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "format")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "size")

  /**
   * Filled lazily by fromJson and reused afterwards; concurrent first calls may each look it up,
   * and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<MediaMeta>? = null

  /**
   * Capacity 31 is the exact length of GeneratedJsonAdapter(MediaMeta).
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MediaMeta").append(')') }

  override fun fromJson(reader: JsonReader): MediaMeta {
    reader.beginObject()
    var url: String? = null
    var format: Int = 0
    var duration: Int = 0
    var size: Long = 0L
    var bitrate: Int = 0
    var height: Int = 0
    var width: Int = 0
    var uploadMediaId: String? = null
    var cloudFileId: String? = null
    // Each bit still set marks a property that was absent and takes its default value
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          // A null from the adapter jumps past the mask update, so the property keeps its default
          // as if the name were absent.
          format = intAdapter.fromJson(reader) ?: continue
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          duration = intAdapter.fromJson(reader) ?: continue
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          size = longAdapter.fromJson(reader) ?: continue
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          bitrate = intAdapter.fromJson(reader) ?: continue
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          height = intAdapter.fromJson(reader) ?: continue
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          width = intAdapter.fromJson(reader) ?: continue
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          uploadMediaId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          cloudFileId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -512 has only bits 0 through 8 clear, so it matches exactly when all nine names were read;
    // input with only url and width leaves mask at -1 & ~1 & ~64 = -66 and falls through to the
    // defaults constructor.
    if (mask == -512) {
      return MediaMeta(
          url = url,
          format = format,
          duration = duration,
          size = size,
          bitrate = bitrate,
          height = height,
          width = width,
          uploadMediaId = uploadMediaId,
          cloudFileId = cloudFileId
      )
    }

    var localConstructor = constructorRef
    if (localConstructor == null) {
      @Suppress("UNCHECKED_CAST") 
      localConstructor =
          (MediaMeta::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
              Int::class.java, Long::class.java, Int::class.java, Int::class.java, Int::class.java,
              String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          as Constructor<MediaMeta>).also { constructorRef = it }
    }
    // The Int after the nine values is the mask, and its set bits choose which parameters take
    // their defaults; the trailing marker parameter receives null.
    return localConstructor.newInstance(url, format, duration, size, bitrate, height, width,
        uploadMediaId, cloudFileId, mask, null)
  }

  /**
   * Throws for null instead of writing JSON null; the size property is written under realSize, the
   * same name fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value: MediaMeta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("format")
    intAdapter.toJson(writer, value.format)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("realSize")
    longAdapter.toJson(writer, value.size)
    writer.name("bitrate")
    intAdapter.toJson(writer, value.bitrate)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("uploadMediaId")
    nullableStringAdapter.toJson(writer, value.uploadMediaId)
    writer.name("cloudFileId")
    nullableStringAdapter.toJson(writer, value.cloudFileId)
    writer.endObject()
  }
}
