/*
 * Converts JSON objects to and from Goods.GuideContentSummary.Label using Moshi, with one nullable
 * string adapter shared by both fields. fromJson clears one mask bit per field seen and uses the
 * reflective defaults constructor when either field was absent. toJson always writes both names.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class Goods_GuideContentSummary_LabelJsonAdapter(moshi: Moshi) :
    JsonAdapter<Goods.GuideContentSummary.Label>() {
  /**
   * Index 0 maps to mask bit 0 and index 1 to bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("labelImg", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "labelImg")

  /**
   * The capacity 53 is 21 characters of prefix plus 31 of type name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("Goods.GuideContentSummary.Label").append(')') }

  /**
   * Caches the reflective constructor once it has been looked up.
   */
  @Volatile
  private var constructorRef: Constructor<Goods.GuideContentSummary.Label>? = null

  override fun fromJson(reader: JsonReader): Goods.GuideContentSummary.Label {
    var mask0 = -1
    var labelImg: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader positioned on the next name.
          reader.skipValue()
        }
        0 -> {
          // An explicit null still clears the bit, so it overrides the class default.
          labelImg = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared gives 0xfffffffc. For example, JSON with only "name" leaves the mask
    // at 0xfffffffe, so labelImg takes the class default via the reflective constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Goods.GuideContentSummary.Label(
          labelImg = labelImg,
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker overload
      val localConstructor = this.constructorRef ?:
          Goods.GuideContentSummary.Label::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.java, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it }
      // Passes the mask so that each still-set bit selects that parameter's default, plus a null
      // marker.
      localConstructor.newInstance(
          labelImg,
          name,
          mask0,
          null
      )
    }
  }

  /**
   * A null label throws; use nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, label: Goods.GuideContentSummary.Label?) {
    if (label == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("labelImg")
    this.nullableStringAdapter.toJson(writer, label.labelImg)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, label.name)
    writer.endObject()
  }
}
