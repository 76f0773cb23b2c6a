/*
 * Reads and writes DalvaviaUserConfig as JSON with one shared Boolean adapter, using the same
 * presence mask as the static config adapter. Each key that is found clears one bit. When both
 * bits are clear, the constructor is called directly. When some are still set, a cached reflective
 * defaults constructor fills in the missing flags.
 */
package com.vallenix.android.dalvavia.common.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.l97
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class DalvaviaUserConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DalvaviaUserConfig>() {
  /**
   * Indexes 0 and 1 for these names correspond to bits 0x1 and 0x2 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selfStudyTabEnable", "lectureTabEnable")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, l97.e(),
      "selfStudyTabEnable")

  @Volatile
  private var constructorRef: Constructor<DalvaviaUserConfig>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DalvaviaUserConfig)"

  override fun fromJson(reader: JsonReader): DalvaviaUserConfig {
    // These false values are replaced by the declared defaults whenever their keys are missing.
    var selfStudyTabEnable: Boolean? = false
    var lectureTabEnable: Boolean? = false
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.T(options)) {
        -1 -> {
          reader.X()
          reader.b0()
        }
        0 -> {
          // A null value skips the mask update, so the flag keeps its default.
          selfStudyTabEnable = booleanAdapter.fromJson(reader) ?: continue
          // $mask = $mask and inv(value)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          lectureTabEnable = booleanAdapter.fromJson(reader) ?: continue
          // $mask = $mask and inv(value)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.d()
    // 0xfffffffc has only the two low bits clear, so both keys must have been read. Reading only
    // lectureTabEnable leaves 0xfffffffd, which takes the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DalvaviaUserConfig(
          selfStudyTabEnable = selfStudyTabEnable!!,
          lectureTabEnable = lectureTabEnable!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DalvaviaUserConfig> = this.constructorRef
          ?: DalvaviaUserConfig::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments follow the looked-up signature: the two flags, then the mask, then null for
      // the marker.
      localConstructor.newInstance(
          selfStudyTabEnable,
          lectureTabEnable,
          mask0,
          null)
    }
  }

  /**
   * A null value throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DalvaviaUserConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.y("selfStudyTabEnable")
    booleanAdapter.toJson(writer, value_.selfStudyTabEnable)
    writer.y("lectureTabEnable")
    booleanAdapter.toJson(writer, value_.lectureTabEnable)
    writer.h()
  }
}
