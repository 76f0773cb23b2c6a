/*
 * Converts KefuConfig to and from JSON for Moshi. fromJson reads the object once, matches each key
 * to an index in options, and records in a bit mask which fields were read. It then builds the
 * result directly when all four were read, or else through the Kotlin defaults constructor, found
 * by reflection and cached. toJson writes the four keys in a fixed order through the Boolean and
 * KefuInfo adapters that the Moshi instance supplies at construction.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KefuConfigJsonAdapter(moshi: Moshi) : JsonAdapter<KefuConfig>() {
  @Volatile
  private var constructorRef: Constructor<KefuConfig>? = null

  /**
   * The order of these names fixes the indices selectName returns, which must match branches 0 to
   * 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasOnlineChat",
      "hasPhoneSupport", "hasWechatInstructor", "schoolKeFuConfig")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasOnlineChat")

  private val nullableKefuInfoAdapter: JsonAdapter<KefuConfig.KefuInfo?> = moshi.adapter<KefuConfig.KefuInfo?>(KefuConfig.KefuInfo::class.java, emptySet(), "kefuInfo")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("KefuConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): KefuConfig {
    var hasOnlineChat: Boolean? = false
    var hasPhoneSupport: Boolean? = false
    var hasWechatInstructor: Boolean? = false
    var kefuInfo: KefuConfig.KefuInfo? = null
    // All bits start set; reading a field clears its bit (bit 0 hasOnlineChat through bit 3
    // kefuInfo), and bits still set mark parameters that take their declared defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null makes the elvis continue, so the bit stays set and the field keeps its
          // default false.
          hasOnlineChat = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x0000000000000001.inv()
        }
        1 -> {
          hasPhoneSupport = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x0000000000000002.inv()
        }
        2 -> {
          hasWechatInstructor = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x0000000000000004.inv()
        }
        3 -> {
          // Unlike the Booleans, a JSON null here is stored and still counts as read.
          kefuInfo = nullableKefuInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped together with its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means all four low bits are cleared, so every Boolean is non-null and the !!
    // calls cannot fail. For example, {"hasOnlineChat":true} leaves 0xfffffffe and takes the
    // reflection path.
    return if (mask0 == 0xfffffff0.toInt()) {
      KefuConfig(
          hasOnlineChat = hasOnlineChat!!,
          hasPhoneSupport = hasPhoneSupport!!,
          hasWechatInstructor = hasWechatInstructor!!,
          kefuInfo = kefuInfo
      )
    } else {
      // This is the synthetic constructor with an extra Int mask and a DefaultConstructorMarker
      // parameter, looked up once and then reused.
      val localConstructor: Constructor<KefuConfig> = this.constructorRef ?:
          KefuConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          KefuConfig.KefuInfo::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 makes the constructor use defaults for parameters whose bits are set and
      // ignore the values given for them.
      localConstructor.newInstance(
          hasOnlineChat,
          hasPhoneSupport,
          hasWechatInstructor,
          kefuInfo,
          mask0,
          null //	DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: KefuConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each call writes every key, including schoolKeFuConfig when kefuInfo is null.
    writer.beginObject()
    writer.name("hasOnlineChat")
    booleanAdapter.toJson(writer, value.hasOnlineChat)
    writer.name("hasPhoneSupport")
    booleanAdapter.toJson(writer, value.hasPhoneSupport)
    writer.name("hasWechatInstructor")
    booleanAdapter.toJson(writer, value.hasWechatInstructor)
    writer.name("schoolKeFuConfig")
    nullableKefuInfoAdapter.toJson(writer, value.kefuInfo)
    writer.endObject()
  }
}
