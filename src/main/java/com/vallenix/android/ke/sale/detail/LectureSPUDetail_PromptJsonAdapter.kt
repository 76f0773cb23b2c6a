/*
 * Converts LectureSPUDetail.Prompt objects to and from a JSON object with a single "msg" key,
 * using a nullable String adapter from the given Moshi instance. If "msg" was read, fromJson calls
 * the constructor directly. If it was missing, fromJson uses Kotlin's default-arguments
 * constructor through reflection, so msg takes its declared default.
 */
package com.vallenix.android.ke.sale.detail

import com.vallenix.android.ke.sale.detail.LectureSPUDetail.Prompt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class LectureSPUDetail_PromptJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Prompt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msg")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  @Volatile
  private var constructorRef: Constructor<Prompt>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LectureSPUDetail.Prompt)"

  override fun fromJson(reader: JsonReader): Prompt {
    reader.beginObject()
    // Bit 0 stands for "msg" and is cleared once that key is read, even when its value is null.
    var mask0 = -1
    var msg: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          msg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so msg was present and the plain constructor is enough.
    return if (mask0 == 0xfffffffe.toInt()) {
      Prompt(
          msg = msg
      )
    } else {
      // This runs only when "msg" was absent. The mask stays -1, so bit 0 is set and the
      // constructor substitutes msg's default; the lookup is cached in constructorRef.
      val localConstructor: Constructor<Prompt> = this.constructorRef ?:
          Prompt::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          msg,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Prompt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.endObject()
  }
}
