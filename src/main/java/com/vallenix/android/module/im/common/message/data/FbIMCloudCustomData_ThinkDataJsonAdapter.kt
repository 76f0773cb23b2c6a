/*
 * Converts ThinkData, made of a support flag, a number of seconds, a finished flag and a content
 * string, to and from JSON. fromJson clears one mask bit per property read. A full read calls the
 * four-argument constructor, while a partial read calls the cached synthetic constructor so that
 * missing properties take their class defaults. toJson writes all four keys in the same order as
 * options.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FbIMCloudCustomData_ThinkDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCloudCustomData.ThinkData>() {

  @Volatile
  private var constructorRef: Constructor<FbIMCloudCustomData.ThinkData>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("supportThink", "thinkSeconds",
      "finished", "thinkContent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
      emptySet(), "supportThink")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
      emptySet(), "thinkSeconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "thinkContent")

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("FbIMCloudCustomData.ThinkData").append(')')
  }

  override fun fromJson(reader: JsonReader): FbIMCloudCustomData.ThinkData {
    // Bits 0 to 3 stand for supportThink, thinkSeconds, finished and thinkContent. Every branch
    // uses ?.let, so a null from an adapter is treated the same as an absent key.
    var mask0: Int = -1
    var supportThink: Boolean = false
    var thinkSeconds: Double = 0.0
    var finished: Boolean = false
    var thinkContent: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      0 -> booleanAdapter.fromJson(reader)?.let {
        supportThink = it
        mask0 = mask0 and 0xfffffffe.toInt()
      }
      1 -> doubleAdapter.fromJson(reader)?.let {
        thinkSeconds = it
        mask0 = mask0 and 0xfffffffd.toInt()
      }
      2 -> booleanAdapter.fromJson(reader)?.let {
        finished = it
        mask0 = mask0 and 0xfffffffb.toInt()
      }
      3 -> stringAdapter.fromJson(reader)?.let {
        thinkContent = it
        mask0 = mask0 and 0xfffffff7.toInt()
      }
      }
    }
    reader.endObject()
    // Four cleared bits give 0xfffffff0. For example, with only supportThink and finished present,
    // bits 1 and 3 stay set and the mask is 0xfffffffa, so thinkSeconds and thinkContent take
    // their class defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return FbIMCloudCustomData.ThinkData(supportThink, thinkSeconds, finished, thinkContent)
    }
    // Some properties were absent: use the synthetic defaults constructor with the bit mask
    val localConstructor: Constructor<FbIMCloudCustomData.ThinkData> = this.constructorRef
        ?: FbIMCloudCustomData.ThinkData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The mask passed here tells the synthetic constructor which arguments to replace with class
    // defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(supportThink, thinkSeconds, finished, thinkContent, mask0, null)
  }

  override fun toJson(writer: JsonWriter, `value`: FbIMCloudCustomData.ThinkData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supportThink")
    booleanAdapter.toJson(writer, value.supportThink)
    writer.name("thinkSeconds")
    doubleAdapter.toJson(writer, value.thinkSeconds)
    writer.name("finished")
    booleanAdapter.toJson(writer, value.finished)
    writer.name("thinkContent")
    stringAdapter.toJson(writer, value.thinkContent)
    writer.endObject()
  }
}
