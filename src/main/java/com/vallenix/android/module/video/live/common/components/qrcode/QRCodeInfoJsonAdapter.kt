/*
 * Converts QRCodeInfo to and from JSON with Moshi, matching the three known keys by their position
 * in options and skipping any other key. A bit mask records which keys appeared, so absent ones
 * fall back to the class's default values.
 */
package com.vallenix.android.module.video.live.common.components.qrcode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QRCodeInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QRCodeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("popupQRCodeUrl",
      "popupQRCodeBgPicUrl", "popupJumpPath")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "popupQRCodeUrl")

  @Volatile
  private var constructorRef: Constructor<QRCodeInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("QRCodeInfo").append(')') }

  override fun fromJson(reader: JsonReader): QRCodeInfo {
    var popupQRCodeUrl: String? = null
    var popupQRCodeBgPicUrl: String? = null
    var popupJumpPath: String? = null
    // Starts with all bits set; reading a key clears its bit (bit 0, 1 or 2), so any bit still set
    // marks a parameter that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          popupQRCodeUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          popupQRCodeBgPicUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          popupJumpPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when all three keys were present, so the plain constructor can be used; a JSON
    // null still counts as present.
    if (mask0 == 0xfffffff8.toInt()) {
      return QRCodeInfo(
        popupQRCodeUrl,
        popupQRCodeBgPicUrl,
        popupJumpPath
      )
    }
    // Otherwise uses Kotlin's defaults constructor, which takes the mask and a marker. With only
    // popupQRCodeUrl present, mask0 is 0xfffffffe, so bits 1 and 2 tell it to default the other
    // two fields. The constructor lookup is cached in constructorRef.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<QRCodeInfo> = this.constructorRef ?:
        QRCodeInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        popupQRCodeUrl,
        popupQRCodeBgPicUrl,
        popupJumpPath,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: QRCodeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written by name, and null fields go through the same nullable adapter.
    writer.beginObject()
    writer.name("popupQRCodeUrl")
    nullableStringAdapter.toJson(writer, value_.popupQRCodeUrl)
    writer.name("popupQRCodeBgPicUrl")
    nullableStringAdapter.toJson(writer, value_.popupQRCodeBgPicUrl)
    writer.name("popupJumpPath")
    nullableStringAdapter.toJson(writer, value_.popupJumpPath)
    writer.endObject()
  }
}
