/*
 * Converts WeeklyStatistics to and from a JSON object with five integer fields, using one shared
 * Moshi Int adapter. Reading matches each key against a prebuilt options table and dispatches on
 * its index, skipping unknown keys. A key that is missing keeps its default of 0. Writing always
 * emits all five keys in a fixed order.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeeklyStatisticsJsonAdapter(moshi: Moshi) : JsonAdapter<WeeklyStatistics>() {

    /**
     * The order of these names fixes the indices 0 to 4 that fromJson's when matches, so a reorder
     * here must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "weekTotalBurnedCalorie", "weekDayAverageCalorie", "recordMealDay",
            "recordMealCount", "recordSportDay")

    /**
     * The field name argument is passed only for Moshi's error messages; the same adapter serves
     * all five fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "weekTotalBurnedCalorie")

    override fun fromJson(reader: JsonReader): WeeklyStatistics {
        var weekTotalBurnedCalorie: Int = 0
        var weekDayAverageCalorie: Int = 0
        var recordMealDay: Int = 0
        var recordMealCount: Int = 0
        var recordSportDay: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter yields null, continue leaves the field at 0 and moves on to the
                // next key.
                0 -> weekTotalBurnedCalorie = intAdapter.fromJson(reader) ?: continue
                1 -> weekDayAverageCalorie = intAdapter.fromJson(reader) ?: continue
                2 -> recordMealDay = intAdapter.fromJson(reader) ?: continue
                3 -> recordMealCount = intAdapter.fromJson(reader) ?: continue
                4 -> recordSportDay = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeeklyStatistics(weekTotalBurnedCalorie, weekDayAverageCalorie,
            recordMealDay, recordMealCount, recordSportDay)
    }

    override fun toJson(writer: JsonWriter, value_: WeeklyStatistics?) {
        // Null is rejected here, so a nullable WeeklyStatistics must be written through
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weekTotalBurnedCalorie")
        intAdapter.toJson(writer, value_.weekTotalBurnedCalorie)
        writer.name("weekDayAverageCalorie")
        intAdapter.toJson(writer, value_.weekDayAverageCalorie)
        writer.name("recordMealDay")
        intAdapter.toJson(writer, value_.recordMealDay)
        writer.name("recordMealCount")
        intAdapter.toJson(writer, value_.recordMealCount)
        writer.name("recordSportDay")
        intAdapter.toJson(writer, value_.recordSportDay)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("WeeklyStatistics").append(')')
    }
}
