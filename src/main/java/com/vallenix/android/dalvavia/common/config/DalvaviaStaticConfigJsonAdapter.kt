/*
 * Converts DalvaviaStaticConfig to and from JSON with Moshi, handing each property to an adapter
 * for its type that is built once in the constructor. Reading matches each key to an index,
 * records in a bit mask which properties held non-null values, and then calls either the plain
 * constructor or a defaults constructor found by reflection. Writing always emits all six
 * properties in the same fixed order. The cached constructor reference is the only state kept
 * between calls.
 */
package com.vallenix.android.dalvavia.common.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Field order in options and in the reflective constructor lookup must match the six
 * DalvaviaStaticConfig properties, because bit n of mask0 stands for property n.
 */
public class DalvaviaStaticConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DalvaviaStaticConfig>() {
  /**
   * The index that selectName returns for these names is the case label in fromJson, so reordering
   * this list changes which branch reads each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("episodeSliceAnswerReward",
      "cancelReservationTimeInterval", "studySystemIntroductionUrl", "taskStaticConfigs",
      "weekLiveTaskDisplayLimit", "taskTypeTagUrls")

  /**
   * Shared by both Int properties, episodeSliceAnswerReward and weekLiveTaskDisplayLimit.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "episodeSliceAnswerReward")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "cancelReservationTimeInterval")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "studySystemIntroductionUrl")

  /**
   * Map keys use javaObjectType (boxed Integer) because a type argument of a parameterized type
   * cannot be a primitive.
   */
  private val mutableMapOfIntTaskStaticConfigAdapter:
      JsonAdapter<Map<Int, TaskStaticConfig>> = moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType,
      TaskStaticConfig::class.java), emptySet(), "taskStaticConfigs")

  private val mutableMapOfStringStringAdapter:
      JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "taskTypeTagUrls")

  @Volatile
  private var constructorRef: Constructor<DalvaviaStaticConfig>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DalvaviaStaticConfig)"

  override fun fromJson(reader: JsonReader): DalvaviaStaticConfig {
    // The non-null starting values are only placeholders: if a key is absent, its bit stays set
    // and the defaults constructor puts the declared default in place of the value passed.
    var episodeSliceAnswerReward: Int? = 0
    var cancelReservationTimeInterval: Long? = 0L
    var studySystemIntroductionUrl: String? = ""
    // The maps have no placeholder, so they remain null unless their key appears.
    var taskStaticConfigs: Map<Int, TaskStaticConfig>? = null
    var weekLiveTaskDisplayLimit: Int? = 0
    var taskTypeTagUrls: Map<String, String>? = null
    // -1 sets all 32 bits, and each property read clears its own bit. For example, reading only
    // keys 0 and 2 leaves 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is skipped together with its value so that the reader stays aligned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null reaches continue before the mask update, so the placeholder and the set
          // bit both remain and the default applies.
          episodeSliceAnswerReward = intAdapter.fromJson(reader) ?: continue
          // $mask = $mask and inv(value)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          cancelReservationTimeInterval = longAdapter.fromJson(reader) ?: continue
          // $mask = $mask and inv(value)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          studySystemIntroductionUrl = stringAdapter.fromJson(reader) ?: continue
          // $mask = $mask and inv(value)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // A null map is accepted only if an earlier duplicate key already set it, and then it is
          // ignored. Otherwise reading fails through Util.unexpectedNull.
          taskStaticConfigs = mutableMapOfIntTaskStaticConfigAdapter.fromJson(reader)
              ?: if (taskStaticConfigs == null) {
                throw Util.unexpectedNull("taskStaticConfigs", "taskStaticConfigs", reader)
              } else {
                continue
              }
          // $mask = $mask and inv(value)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          weekLiveTaskDisplayLimit = intAdapter.fromJson(reader) ?: continue
          // $mask = $mask and inv(value)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          taskTypeTagUrls = mutableMapOfStringStringAdapter.fromJson(reader)
              ?: if (taskTypeTagUrls == null) {
                throw Util.unexpectedNull("taskTypeTagUrls", "taskTypeTagUrls", reader)
              } else {
                continue
              }
          // $mask = $mask and inv(value)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has exactly the low six bits clear, so this is true only when keys 0 to 5 were
    // all read with non-null values.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DalvaviaStaticConfig(
          episodeSliceAnswerReward = episodeSliceAnswerReward!!,
          cancelReservationTimeInterval = cancelReservationTimeInterval!!,
          studySystemIntroductionUrl = studySystemIntroductionUrl!!,
          taskStaticConfigs = taskStaticConfigs as MutableMap<Int, TaskStaticConfig>,
          weekLiveTaskDisplayLimit = weekLiveTaskDisplayLimit!!,
          taskTypeTagUrls = taskTypeTagUrls as MutableMap<String, String>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DalvaviaStaticConfig> = this.constructorRef
          ?: DalvaviaStaticConfig::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // mask0 fills the Int slot so that parameters whose bits are still set get their defaults,
      // and null fills the marker slot.
      localConstructor.newInstance(
          episodeSliceAnswerReward,
          cancelReservationTimeInterval,
          studySystemIntroductionUrl,
          taskStaticConfigs,
          weekLiveTaskDisplayLimit,
          taskTypeTagUrls,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DalvaviaStaticConfig?) {
    if (value_ == null) {
      // Null cannot be written because the method has no JSON form for a missing object.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episodeSliceAnswerReward")
    intAdapter.toJson(writer, value_.episodeSliceAnswerReward)
    writer.name("cancelReservationTimeInterval")
    longAdapter.toJson(writer, value_.cancelReservationTimeInterval)
    writer.name("studySystemIntroductionUrl")
    stringAdapter.toJson(writer, value_.studySystemIntroductionUrl)
    writer.name("taskStaticConfigs")
    // Each map is written as a nested object by the same adapter used for reading.
    mutableMapOfIntTaskStaticConfigAdapter.toJson(writer, value_.taskStaticConfigs)
    writer.name("weekLiveTaskDisplayLimit")
    intAdapter.toJson(writer, value_.weekLiveTaskDisplayLimit)
    writer.name("taskTypeTagUrls")
    mutableMapOfStringStringAdapter.toJson(writer, value_.taskTypeTagUrls)
    writer.endObject()
  }
}
