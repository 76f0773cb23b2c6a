/*
 * Converts JpbWeekTaskDayItem to and from a JSON object with six keys. Three shared adapters do
 * the work: one for Long, one for Int and one for String. Missing keys or null values leave a
 * field at 0 or at an empty string, unknown keys are skipped, and toJson writes the six keys in
 * the same order as the name table.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class JpbWeekTaskDayItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<JpbWeekTaskDayItem>() {
  /**
   * The indexes run from 0 for "taskId" to 5 for "endTime", matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taskId", "taskType", "title",
      "dayTime", "startTime", "endTime")

  /**
   * This single Long adapter serves four fields: taskId, dayTime, startTime and endTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "taskId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "taskType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The capacity of 40 is 21 for "GeneratedJsonAdapter(", plus 18 for "JpbWeekTaskDayItem", plus 1
   * for ")".
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("JpbWeekTaskDayItem").append(')') }

  public override fun fromJson(reader: JsonReader): JpbWeekTaskDayItem {
    var taskId: Long = 0L
    var taskType: Int = 0
    var title: String = ""
    var dayTime: Long = 0L
    var startTime: Long = 0L
    var endTime: Long = 0L
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null JSON value keeps the earlier value, so a duplicate "taskId": null does not undo
        // an earlier "taskId": 5.
        0 -> taskId = longAdapter.fromJson(reader) ?: taskId
        1 -> taskType = intAdapter.fromJson(reader) ?: taskType
        2 -> title = stringAdapter.fromJson(reader) ?: title
        3 -> dayTime = longAdapter.fromJson(reader) ?: dayTime
        4 -> startTime = longAdapter.fromJson(reader) ?: startTime
        5 -> endTime = longAdapter.fromJson(reader) ?: endTime
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the key and its value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JpbWeekTaskDayItem(
        taskId = taskId,
        taskType = taskType,
        title = title,
        dayTime = dayTime,
        startTime = startTime,
        endTime = endTime
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JpbWeekTaskDayItem?) {
    // A null item cannot be written directly, and the message points to the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taskId")
    longAdapter.toJson(writer, value_.taskId)
    writer.name("taskType")
    intAdapter.toJson(writer, value_.taskType)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("dayTime")
    longAdapter.toJson(writer, value_.dayTime)
    writer.name("startTime")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    longAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
