/*
 * Converts KefuConfig.KefuInfo to and from JSON for Moshi, using one nullable String adapter for
 * all six fields. fromJson reads the object once, maps each key to an index in options, and clears
 * one bit of a mask for each field it reads. It then calls the primary constructor when all six
 * were read, or the cached defaults constructor otherwise. toJson writes the six keys in the same
 * order and writes imAccount under the JSON name robotName.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KefuConfig_KefuInfoJsonAdapter(moshi: Moshi) : JsonAdapter<KefuConfig.KefuInfo>() {
  @Volatile
  private var constructorRef: Constructor<KefuConfig.KefuInfo>? = null

  /**
   * Index 0, "robotName", feeds imAccount, so a key named "imAccount" in the JSON is treated as
   * unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("robotName", "phone",
      "skillGroup", "wechatInstructorUrl", "udeskGroupId", "udeskPhone")

  /**
   * A single adapter serves all six fields because each one is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "imAccount")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("KefuConfig.KefuInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): KefuConfig.KefuInfo? {
    var imAccount: String? = null
    var phone: String? = null
    var skillGroup: String? = null
    var wechatInstructorUrl: String? = null
    var udeskGroupId: String? = null
    var udeskPhone: String? = null
    // Bit i stands for the field at index i of options; a cleared bit means the key was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is kept as null and still clears the bit, unlike the Boolean handling in
          // KefuConfigJsonAdapter.
          imAccount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000001.inv()
        }
        1 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000002.inv()
        }
        2 -> {
          skillGroup = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000004.inv()
        }
        3 -> {
          wechatInstructorUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000008.inv()
        }
        4 -> {
          udeskGroupId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000010.inv()
        }
        5 -> {
          udeskPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means the six low bits are cleared, so every key was present. For example,
    // {"phone":"x"} clears only bit 1, which leaves 0xfffffffd and takes the reflection path,
    // though every default is null anyway.
    return if (mask0 == 0xffffffc0.toInt()) {
      KefuConfig.KefuInfo(
          imAccount = imAccount,
          phone = phone,
          skillGroup = skillGroup,
          wechatInstructorUrl = wechatInstructorUrl,
          udeskGroupId = udeskGroupId,
          udeskPhone = udeskPhone
      )
    } else {
      // The lookup matches the synthetic constructor: six Strings, the Int mask, then the
      // DefaultConstructorMarker.
      val localConstructor: Constructor<KefuConfig.KefuInfo> = this.constructorRef ?:
          KefuConfig.KefuInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which parameters to replace with their defaults, and the
      // trailing null fills the marker slot.
      localConstructor.newInstance(
          imAccount,
          phone,
          skillGroup,
          wechatInstructorUrl,
          udeskGroupId,
          udeskPhone,
          mask0,
          null //	DefaultConstructorMarker
      )
    }
  }

  /**
   * The error is raised before anything is written, so the writer is left untouched.
   */
  override fun toJson(writer: JsonWriter, value: KefuConfig.KefuInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("robotName")
    nullableStringAdapter.toJson(writer, value.imAccount)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("skillGroup")
    nullableStringAdapter.toJson(writer, value.skillGroup)
    writer.name("wechatInstructorUrl")
    nullableStringAdapter.toJson(writer, value.wechatInstructorUrl)
    writer.name("udeskGroupId")
    nullableStringAdapter.toJson(writer, value.udeskGroupId)
    writer.name("udeskPhone")
    nullableStringAdapter.toJson(writer, value.udeskPhone)
    writer.endObject()
  }
}
