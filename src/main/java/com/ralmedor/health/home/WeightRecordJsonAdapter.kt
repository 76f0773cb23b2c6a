/*
 * Reads and writes WeightRecord as a two-key JSON object with Moshi, using floatAdapter for weight
 * and longAdapter for recordTime. fromJson gathers values into locals and builds the record after
 * endObject.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import unnamed.SetFactory

class WeightRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeightRecord>() {
    /**
     * Index 0 is weight and 1 is recordTime, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("weight", "recordTime")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, SetFactory.emptySet(), "weight")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, SetFactory.emptySet(), "recordTime")

    /**
     * Capacity 34 is 21 prefix characters, 12 for WeightRecord and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WeightRecord").append(')')
    }

    override fun fromJson(reader: JsonReader): WeightRecord {
        // Absent keys leave weight at 0.0f and recordTime at 0L, so no key is required.
        var weight: Float = 0.0f
        var recordTime: Long = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null results keep the previous value, and duplicate keys take the last
                    // non-null value.
                    weight = floatAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    recordTime = longAdapter.fromJson(reader) ?: continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeightRecord(
            weight = weight,
            recordTime = recordTime,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeightRecord?) {
        // A null value is rejected here, so callers must wrap the adapter in nullSafe() to write
        // one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weight")
        floatAdapter.toJson(writer, value_.weight)
        writer.name("recordTime")
        longAdapter.toJson(writer, value_.recordTime)
        writer.endObject()
    }
}
