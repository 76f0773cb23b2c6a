/*
 * Maps ReportCommonStat.CapacityTrend to and from a JSON object that holds a string name and two
 * integer capacities. Absent or null values fall back to an empty name and zero capacities, so no
 * object is rejected for missing keys. Writing always emits all three keys in a fixed order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ReportCommonStat_CapacityTrendJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCommonStat.CapacityTrend>() {
  /**
   * The positions 0, 1 and 2 of these names are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "oldCapacity", "capacity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * One Int adapter serves both oldCapacity and capacity.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "oldCapacity")

  override
      fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ReportCommonStat.CapacityTrend").append(')') }

  override
      fun fromJson(reader: JsonReader): ReportCommonStat.CapacityTrend {
    // For example, {"capacity": 5} yields an empty name, oldCapacity 0 and capacity 5.
    var name: String = ""
    var oldCapacity: Int = 0
    var capacity: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A null value keeps the previous (default) value
      0 -> {
          val stringResult = stringAdapter.fromJson(reader)
          if (stringResult != null) {
            name = stringResult
          }
        }
      1 -> {
          val intResult = intAdapter.fromJson(reader)
          if (intResult != null) {
            oldCapacity = intResult
          }
        }
      2 -> {
          val intResult = intAdapter.fromJson(reader)
          if (intResult != null) {
            capacity = intResult
          }
        }
      -1 -> {
          // Unknown keys are consumed and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReportCommonStat.CapacityTrend(
        name = name, 
        oldCapacity = oldCapacity, 
        capacity = capacity 
    )
  }

  override
      fun toJson(writer: JsonWriter, value: ReportCommonStat.CapacityTrend?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Defaults read from missing keys are written out explicitly, so a round trip adds keys that
    // the input lacked.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("oldCapacity")
    intAdapter.toJson(writer, value.oldCapacity)
    writer.name("capacity")
    intAdapter.toJson(writer, value.capacity)
    writer.endObject()
  }
}
