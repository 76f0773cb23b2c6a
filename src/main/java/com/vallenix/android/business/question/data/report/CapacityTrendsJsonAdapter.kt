/*
 * Converts CapacityTrends to and from a JSON object with two optional keys, trendVOS and trendUrl,
 * using a list adapter and a string adapter obtained from Moshi at construction. Reading accepts
 * any subset of the keys, so a missing or null key leaves that property null and never throws.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import unnamed.Types

class CapacityTrendsJsonAdapter(moshi: Moshi) : JsonAdapter<CapacityTrends>() {

    private val options = JsonReader.Options.of("trendVOS", "trendUrl")

    /**
     * The element type is built with Types.newParameterizedType so Moshi resolves the adapter for
     * CapacityTrend items rather than for a raw List.
     */
    private val nullableListOfCapacityTrendAdapter: JsonAdapter<List<ReportCommonStat.CapacityTrend>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReportCommonStat.CapacityTrend::class.java
            ), emptySet(), "trendVOS"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trendUrl")


    override fun toString(): String = "GeneratedJsonAdapter(CapacityTrends)"

    override fun fromJson(reader: JsonReader): CapacityTrends {
        reader.beginObject()
        var trendVOS: List<ReportCommonStat.CapacityTrend>? = null
        var trendUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Nulls are assigned as they come, and a repeated key overwrites the earlier
                // value.
                0 -> trendVOS = nullableListOfCapacityTrendAdapter.fromJson(reader)
                1 -> trendUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CapacityTrends(trendVOS = trendVOS, trendUrl = trendUrl)
    }

    override fun toJson(writer: JsonWriter, trends: CapacityTrends?) {
        if (trends == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still passed to the writer; whether the key then appears depends on
        // the writer's serializeNulls setting.
        writer.name("trendVOS")
        nullableListOfCapacityTrendAdapter.toJson(writer, trends.trendVOS)
        writer.name("trendUrl")
        nullableStringAdapter.toJson(writer, trends.trendUrl)
        writer.endObject()
    }
}
