/*
 * Converts JpbWeekTaskDayItems to and from JSON. dayTime goes through a Long adapter, and items
 * goes through a list adapter that Moshi resolves for List<JpbWeekTaskDayItem>, which in turn
 * parses each element. A missing dayTime becomes 0, and a missing items key becomes null.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
public class JpbWeekTaskDayItemsJsonAdapter(moshi: Moshi) :
    JsonAdapter<JpbWeekTaskDayItems>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dayTime", "items")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "dayTime")

  /**
   * Types.newParameterizedType builds the generic type List<JpbWeekTaskDayItem>, so Moshi can find
   * an adapter for the element type.
   */
  private val nullableListOfJpbWeekTaskDayItemAdapter: JsonAdapter<List<JpbWeekTaskDayItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JpbWeekTaskDayItem::class.java),
      emptySet(), "items")

  /**
   * The capacity of 41 is 21 for "GeneratedJsonAdapter(", plus 19 for "JpbWeekTaskDayItems", plus
   * 1 for ")".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("JpbWeekTaskDayItems").append(')') }

  public override fun fromJson(reader: JsonReader): JpbWeekTaskDayItems {
    var dayTime: Long = 0L
    var items: List<JpbWeekTaskDayItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dayTime = longAdapter.fromJson(reader) ?: dayTime
        // There is no fallback here, so a null or absent items value yields null rather than an
        // empty list.
        1 -> items = nullableListOfJpbWeekTaskDayItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JpbWeekTaskDayItems(
        dayTime = dayTime,
        items = items
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JpbWeekTaskDayItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dayTime")
    longAdapter.toJson(writer, value_.dayTime)
    writer.name("items")
    nullableListOfJpbWeekTaskDayItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
