/*
 * Converts between JSON objects and OfflineConfig, passing the id to a Long adapter and each
 * nested config to its own adapter from Moshi. fromJson records in a bitmask which keys it has
 * seen. If all four are present it calls the normal constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection, so that omitted properties take their
 * declared defaults. toJson always writes all four keys, including nested nulls.
 */
package com.vallenix.android.ke.my.detail.offline

import com.vallenix.android.ke.my.detail.offline.OfflineConfig.FeedbackConfig
import com.vallenix.android.ke.my.detail.offline.OfflineConfig.LeaveConfig
import com.vallenix.android.ke.my.detail.offline.OfflineConfig.SeatConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * Generated JSON Adapters should not be modified by hand.
 *
 * @see com.vallenix.android.ke.my.detail.offline.OfflineConfig
 */
class OfflineConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineConfig>() {
  /**
   * Caches the defaults constructor found by reflection; Volatile makes a value stored on one
   * thread visible to the others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OfflineConfig>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("offlineClassId", "leaveConfig",
      "seatConfig", "feedbackConfig")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "offlineClassId")

  private val nullableLeaveConfigAdapter: JsonAdapter<LeaveConfig?> = moshi.adapter(LeaveConfig::class.java,
      emptySet(), "leaveConfig")

  private val nullableSeatConfigAdapter: JsonAdapter<SeatConfig?> = moshi.adapter(SeatConfig::class.java,
      emptySet(), "seatConfig")

  private val nullableFeedbackConfigAdapter: JsonAdapter<FeedbackConfig?> = moshi.adapter(FeedbackConfig::class.java,
      emptySet(), "feedbackConfig")

  /**
   * Capacity 35 is 21 prefix characters, plus 13 for the class name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OfflineConfig").append(')') }

  override fun fromJson(reader: JsonReader): OfflineConfig {
    var offlineClassId: Long = 0L
    var leaveConfig: LeaveConfig? = null
    var seatConfig: SeatConfig? = null
    var feedbackConfig: FeedbackConfig? = null
    // A set bit i means the property at options index i was not seen; -1 starts with every bit
    // set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // When the result is null, continue skips the mask update, so the id counts as absent
          // and its default 0L applies.
          offlineClassId = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // Whatever the adapter returns, null included, is stored and its bit cleared, so an
          // explicit JSON null counts as present.
          leaveConfig = nullableLeaveConfigAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          seatConfig = nullableSeatConfigAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          feedbackConfig = nullableFeedbackConfigAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with its four low bits cleared, which means every key was seen.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OfflineConfig(
          offlineClassId = offlineClassId,
          leaveConfig = leaveConfig,
          seatConfig = seatConfig,
          feedbackConfig = feedbackConfig
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: OfflineConfig::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType, LeaveConfig::class.java, SeatConfig::class.java,
          FeedbackConfig::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
          .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills the DefaultConstructorMarker slot. Example: JSON with only
      // offlineClassId and seatConfig leaves mask0 at 0xfffffffa, so bits 2 and 8 are still set
      // and leaveConfig and feedbackConfig take their defaults.
      return localConstructor.newInstance(
          offlineClassId,
          leaveConfig,
          seatConfig,
          feedbackConfig,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null config, but null nested configs are handed to their adapters rather than left
   * out.
   */
  override fun toJson(writer: JsonWriter, config: OfflineConfig?) {
    if (config == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offlineClassId")
    longAdapter.toJson(writer, config.offlineClassId)
    writer.name("leaveConfig")
    nullableLeaveConfigAdapter.toJson(writer, config.leaveConfig)
    writer.name("seatConfig")
    nullableSeatConfigAdapter.toJson(writer, config.seatConfig)
    writer.name("feedbackConfig")
    nullableFeedbackConfigAdapter.toJson(writer, config.feedbackConfig)
    writer.endObject()
  }
}
