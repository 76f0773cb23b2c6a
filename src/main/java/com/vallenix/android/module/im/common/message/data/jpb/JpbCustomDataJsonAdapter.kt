package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonAdapter
import com.vallenix.json.JsonString
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [JpbCustomData].
 * GENERATED CODE, DO NOT EDIT!
 */
class JpbCustomDataJsonAdapter(moshi: Moshi) : JsonAdapter<JpbCustomData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subType", "sceneIdentifier",
      "userPrimeLectureId", "bizContent", "title", "subTitle", "btnStartColor", "btnEndColor",
      "btnTextColor", "btnText", "btnUrl", "btnType", "icon", "activeIcon")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "subType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sceneIdentifier")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userPrimeLectureId")

  private val stringAtJsonStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, setOf(JsonString()), "bizContent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<JpbCustomData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("JpbCustomData").append(')') }

  override fun fromJson(reader: JsonReader): JpbCustomData? {
    var result0: Int = 0
    var result1: String = ""
    var result2: Long = 0L
    var result3: String = ""
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    var result7: String? = null
    var result8: String? = null
    var result9: String? = null
    var result10: String? = null
    var result11: Int = 0
    var result12: String? = null
    var result13: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // subType
          result0 = intAdapter.fromJson(reader) ?: continue

          // $mask = $mask and (1.inv())
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // sceneIdentifier
          result1 = stringAdapter.fromJson(reader) ?: continue
        }
        2 -> {
          // userPrimeLectureId
          result2 = longAdapter.fromJson(reader) ?: continue
        }
        3 -> {
          // bizContent
          result3 = stringAtJsonStringAdapter.fromJson(reader) ?: continue
        }
        4 -> result4 = nullableStringAdapter.fromJson(reader)
        5 -> result5 = nullableStringAdapter.fromJson(reader)
        6 -> result6 = nullableStringAdapter.fromJson(reader)
        7 -> result7 = nullableStringAdapter.fromJson(reader)
        8 -> result8 = nullableStringAdapter.fromJson(reader)
        9 -> result9 = nullableStringAdapter.fromJson(reader)
        10 -> result10 = nullableStringAdapter.fromJson(reader)
        11 -> {
          // btnType
          result11 = intAdapter.fromJson(reader) ?: continue
        }
        12 -> result12 = nullableStringAdapter.fromJson(reader)
        13 -> result13 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return JpbCustomData(
        subType = result0,
        sceneIdentifier = result1,
        userPrimeLectureId = result2,
        bizContent = result3,
        title = result4,
        subTitle = result5,
        btnStartColor = result6,
        btnEndColor = result7,
        btnTextColor = result8,
        btnText = result9,
        btnUrl = result10,
        btnType = result11,
        icon = result12,
        activeIcon = result13
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JpbCustomData> = this.constructorRef ?:
          JpbCustomData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          result9,
          result10,
          result11,
          result12,
          result13,
          mask0, null /* DefaultConstructorMarker */
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: JpbCustomData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subType")
    intAdapter.toJson(writer, value.subType)
    writer.name("sceneIdentifier")
    stringAdapter.toJson(writer, value.sceneIdentifier)
    writer.name("userPrimeLectureId")
    longAdapter.toJson(writer, value.userPrimeLectureId)
    writer.name("bizContent")
    stringAtJsonStringAdapter.toJson(writer, value.bizContent)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value.subTitle)
    writer.name("btnStartColor")
    nullableStringAdapter.toJson(writer, value.btnStartColor)
    writer.name("btnEndColor")
    nullableStringAdapter.toJson(writer, value.btnEndColor)
    writer.name("btnTextColor")
    nullableStringAdapter.toJson(writer, value.btnTextColor)
    writer.name("btnText")
    nullableStringAdapter.toJson(writer, value.btnText)
    writer.name("btnUrl")
    nullableStringAdapter.toJson(writer, value.btnUrl)
    writer.name("btnType")
    intAdapter.toJson(writer, value.btnType)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("activeIcon")
    nullableStringAdapter.toJson(writer, value.activeIcon)
    writer.endObject()
  }
}
