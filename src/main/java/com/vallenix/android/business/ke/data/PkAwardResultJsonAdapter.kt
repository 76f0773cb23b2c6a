/*
 * Reads and writes PkAwardResult as a JSON object whose only known field is points. Any other
 * names are skipped when reading, and a missing points value leaves 0.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PkAwardResultJsonAdapter(moshi: Moshi) : JsonAdapter<PkAwardResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "points")

    override fun toString(): String = "GeneratedJsonAdapter(PkAwardResult)"

    override fun fromJson(reader: JsonReader): PkAwardResult {
        var points = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is points, the only option. If the adapter returns null, continuing the
                // loop keeps the current value.
                0 -> points = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"points":7,"extra":true} gives points 7, and {} gives 0.
        return PkAwardResult(
            points = points
        )
    }

    override fun toJson(writer: JsonWriter, value: PkAwardResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writing always emits points, even when it is 0.
        writer.beginObject()
        writer.name("points")
        intAdapter.toJson(writer, value.points)

        writer.endObject()
    }
}
