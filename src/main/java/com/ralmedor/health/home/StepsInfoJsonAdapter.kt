/*
 * Converts StepsInfo to and from a JSON object with keys steps, calorie and distance, passing the
 * numbers to Moshi's Int and Float adapters. Decoding starts each field at zero, so missing keys,
 * null values and unknown keys never fail the read.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StepsInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("steps", "calorie", "distance")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "steps",
    )

    /**
     * This one adapter serves both float fields, calorie and distance.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(),
        "calorie",
    )

    /**
     * 31 is the length of GeneratedJsonAdapter(StepsInfo): 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StepsInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): StepsInfo {
        var steps = 0
        var calorie = 0F
        var distance = 0F

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // On null, continue moves to the next key after the value was consumed and keeps
                // the earlier value, e.g. {"steps":5,"steps":null} gives 5.
                0 -> steps = intAdapter.fromJson(reader) ?: continue
                1 -> calorie = floatAdapter.fromJson(reader) ?: continue
                2 -> distance = floatAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()

        return StepsInfo(
            steps = steps,
            calorie = calorie,
            distance = distance,
        )
    }

    override fun toJson(writer: JsonWriter, value: StepsInfo?) {
        // Null cannot be written here; Moshi's nullSafe() wrapper handles null before this is
        // reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("steps")
        intAdapter.toJson(writer, value.steps)
        writer.name("calorie")
        floatAdapter.toJson(writer, value.calorie)
        writer.name("distance")
        floatAdapter.toJson(writer, value.distance)
        writer.endObject()
    }
}
