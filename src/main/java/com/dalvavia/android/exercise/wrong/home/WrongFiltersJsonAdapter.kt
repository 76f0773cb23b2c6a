/*
 * Converts WrongFilters to and from a JSON object holding three FilterItem lists: timeFilter,
 * sourceTypeFilter and subjectFilter. One list adapter, taken from Moshi at construction, reads
 * and writes all three lists. A prebuilt name table lets fromJson match each key by its index.
 * fromJson gathers the lists in nullable locals and builds WrongFilters only after the object
 * closes, while toJson writes the three keys in a fixed order.
 */
package com.dalvavia.android.exercise.wrong.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier")
public class WrongFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<WrongFilters>() {
  /**
   * The index of each name here (0, 1, 2) must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeFilter", "sourceTypeFilter",
      "subjectFilter")

  private val listOfFilterItemAdapter: JsonAdapter<List<FilterItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterItem::class.java), emptySet(),
      "timeFilter")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WrongFilters").append(')') }

  public override fun fromJson(reader: JsonReader): WrongFilters {
    var timeFilter: List<FilterItem>? = null
    var sourceTypeFilter: List<FilterItem>? = null
    var subjectFilter: List<FilterItem>? = null

    reader.beginObject()
    // Keys may come in any order; a repeated key overwrites the earlier list with the later one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value keeps an already read list; it only fails when none was read yet.
        0 -> timeFilter = listOfFilterItemAdapter.fromJson(reader) ?: timeFilter
            ?: throw Util.unexpectedNull("timeFilter", "timeFilter", reader)
        1 -> sourceTypeFilter = listOfFilterItemAdapter.fromJson(reader) ?: sourceTypeFilter
            ?: throw Util.unexpectedNull("sourceTypeFilter", "sourceTypeFilter", reader)
        2 -> subjectFilter = listOfFilterItemAdapter.fromJson(reader) ?: subjectFilter
            ?: throw Util.unexpectedNull("subjectFilter", "subjectFilter", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws missingProperty. For
    // example, {"timeFilter":[]} fails on sourceTypeFilter.
    return WrongFilters(
        timeFilter = timeFilter ?: throw Util.missingProperty("timeFilter", "timeFilter", reader),
        sourceTypeFilter = sourceTypeFilter ?: throw Util.missingProperty("sourceTypeFilter",
            "sourceTypeFilter", reader),
        subjectFilter = subjectFilter ?: throw Util.missingProperty("subjectFilter",
            "subjectFilter", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WrongFilters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written, even for empty lists, so fromJson can read the output
    // back.
    writer.beginObject()
    writer.name("timeFilter")
    listOfFilterItemAdapter.toJson(writer, value_.timeFilter)
    writer.name("sourceTypeFilter")
    listOfFilterItemAdapter.toJson(writer, value_.sourceTypeFilter)
    writer.name("subjectFilter")
    listOfFilterItemAdapter.toJson(writer, value_.subjectFilter)
    writer.endObject()
  }
}
