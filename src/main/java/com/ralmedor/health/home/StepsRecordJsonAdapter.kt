/*
 * Converts StepsRecord to and from a JSON object with keys steps and recordTimestamp, using
 * Moshi's Int and Long adapters. A missing key or null value leaves its field at zero, or at an
 * earlier value for that key, and unknown keys are skipped, so no field is ever required.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepsRecordJsonAdapter(moshi: Moshi) : JsonAdapter<StepsRecord>() {
    private val options: JsonReader.Options = JsonReader.Options.of("steps", "recordTimestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "steps",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "recordTimestamp",
    )

    /**
     * 33 is the length of GeneratedJsonAdapter(StepsRecord): 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StepsRecord").append(')')
    }

    override fun fromJson(reader: JsonReader): StepsRecord {
        var steps = 0
        var recordTimestamp = 0L

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> steps = intAdapter.fromJson(reader) ?: continue
                1 -> recordTimestamp = longAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()

        // For {"steps":120} this returns steps 120 and recordTimestamp 0.
        return StepsRecord(
            steps = steps,
            recordTimestamp = recordTimestamp,
        )
    }

    override fun toJson(writer: JsonWriter, value: StepsRecord?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options lists them.
        writer.beginObject()
        writer.name("steps")
        intAdapter.toJson(writer, value.steps)
        writer.name("recordTimestamp")
        longAdapter.toJson(writer, value.recordTimestamp)
        writer.endObject()
    }
}
