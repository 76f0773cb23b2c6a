/*
 * Reads and writes a DailyRecordList as a JSON object whose one recognised key, dailyChecks, holds
 * a list handled by a Moshi adapter for List<DailyRecord>. Decoding walks the keys, skips unknown
 * ones, keeps the last non-null list and fails if none was seen. Encoding writes that single key.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyRecordListJsonAdapter(moshi: Moshi) : JsonAdapter<DailyRecordList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dailyChecks")

    private val listOfDailyRecordAdapter: JsonAdapter<List<DailyRecord>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DailyRecord::class.java), emptySet(), "dailyChecks")

    /**
     * Capacity 37 is the exact length of GeneratedJsonAdapter(DailyRecordList): 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DailyRecordList").append(')')
    }

    override fun fromJson(reader: JsonReader): DailyRecordList {
        var dailyChecks: List<DailyRecord>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are then both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value only fails when no earlier value was read
                    dailyChecks = listOfDailyRecordAdapter.fromJson(reader) ?: dailyChecks ?: throw Util.unexpectedNull(
                        "dailyChecks",
                        "dailyChecks",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        // A missing key throws here, so {} fails while {"dailyChecks":[]} yields an empty list.
        return DailyRecordList(
            dailyChecks = dailyChecks ?: throw Util.missingProperty("dailyChecks", "dailyChecks", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyRecordList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dailyChecks")
        listOfDailyRecordAdapter.toJson(writer, value.dailyChecks)
        writer.endObject()
    }
}
