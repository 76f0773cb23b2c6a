/*
 * Converts PublicClassEpisode to and from JSON, including the nine fields it passes to
 * ContentEpisode. While reading, fromJson records in a bitmask which of the eleven keys it saw. If
 * it saw all of them, it calls the constructor directly; otherwise it calls Kotlin's synthetic
 * default-arguments constructor through reflection, so that unread parameters take their declared
 * defaults. That constructor is looked up once and cached in a volatile field that all calls
 * share. toJson writes every key in the order of the options table.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublicClassEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<PublicClassEpisode>() {
  /**
   * Each key's index is also its bit number in mask0, so reading the key at index n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kePrefix", "episode", "bizType",
      "bizId", "courseId", "contentType", "contentId", "contentTitle", "jumpUrl", "hasReserved",
      "kePrefixName")

  /**
   * The nullable String adapter serves kePrefix, contentTitle and jumpUrl, and the non-null one
   * serves bizId and kePrefixName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "kePrefix")

  private val nullableEpisodeAdapter: JsonAdapter<Episode?> = moshi.adapter(Episode::class.java,
      emptySet(), "episode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bizType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bizId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasReserved")

  /**
   * Marked volatile so that a constructor cached by one thread is visible to the others; if two
   * threads race, the only cost is a second lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PublicClassEpisode>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PublicClassEpisode").append(')')
    }

  override fun fromJson(reader: JsonReader): PublicClassEpisode {
    var kePrefix: String? = null
    var episode: Episode? = null
    var bizType: Int = 0
    // These initial values only hold a place. When a key is missing, the defaults constructor
    // replaces the value, so an unread bizId ends up as the declared default "0", not as this
    // value.
    var bizId: String = ""
    var courseId: Int = 0
    var contentType: Int = 0
    var contentId: Int = 0
    var contentTitle: String? = null
    var jumpUrl: String? = null
    var hasReserved: Boolean = false
    var kePrefixName: String = ""
    // Starts with all bits set. Each key that is read clears its own bit, so any bit still set
    // marks a parameter that should take its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          kePrefix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          episode = nullableEpisodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // If the adapter yields null, continue leaves bit 2 set, so bizType falls back to its
          // declared default, just like a missing key.
          bizType = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bizId = stringAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          courseId = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          contentType = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          contentId = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          contentTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          jumpUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          hasReserved = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          kePrefixName = stringAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading all eleven keys clears bits 0 through 10 and leaves 0xfffff800, which means
    // every value came from JSON and no default is needed.
    if (mask0 == 0xfffff800.toInt()) {
      return PublicClassEpisode(
          kePrefix = kePrefix,
          episode = episode,
          bizType = bizType,
          bizId = bizId,
          courseId = courseId,
          contentType = contentType,
          contentId = contentId,
          contentTitle = contentTitle,
          jumpUrl = jumpUrl,
          hasReserved = hasReserved,
          kePrefixName = kePrefixName
      )
    } else {
      // The lookup lists the eleven parameter types, then an Int for the mask and the marker type
      // that Kotlin's default-arguments constructor expects; the result is stored for later calls.
      val localConstructor: Constructor<PublicClassEpisode> = this.constructorRef ?:
          PublicClassEpisode::class.java.getDeclaredConstructor(String::class.java,
          Episode::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 tells the constructor which values to replace. For example, if only bizType
      // was read, just bit 2 is cleared, so the other ten parameters use their defaults. The
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          kePrefix,
          episode,
          bizType,
          bizId,
          courseId,
          contentType,
          contentId,
          contentTitle,
          jumpUrl,
          hasReserved,
          kePrefixName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PublicClassEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven keys are written every time, and null values are handed to the nullable adapters
    // as they are.
    writer.beginObject()
    writer.name("kePrefix")
    nullableStringAdapter.toJson(writer, value_.kePrefix)
    writer.name("episode")
    nullableEpisodeAdapter.toJson(writer, value_.episode)
    writer.name("bizType")
    intAdapter.toJson(writer, value_.bizType)
    writer.name("bizId")
    stringAdapter.toJson(writer, value_.bizId)
    writer.name("courseId")
    intAdapter.toJson(writer, value_.courseId)
    writer.name("contentType")
    intAdapter.toJson(writer, value_.contentType)
    writer.name("contentId")
    intAdapter.toJson(writer, value_.contentId)
    writer.name("contentTitle")
    nullableStringAdapter.toJson(writer, value_.contentTitle)
    writer.name("jumpUrl")
    nullableStringAdapter.toJson(writer, value_.jumpUrl)
    writer.name("hasReserved")
    booleanAdapter.toJson(writer, value_.hasReserved)
    writer.name("kePrefixName")
    stringAdapter.toJson(writer, value_.kePrefixName)
    writer.endObject()
  }
}
