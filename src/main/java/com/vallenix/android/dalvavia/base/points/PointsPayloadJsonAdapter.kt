/*
 * Converts PointsPayload to and from a JSON object with eventType and points keys. Both keys are
 * handled by one Int adapter taken from the given Moshi.
 */
package com.vallenix.android.dalvavia.base.points

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PointsPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<PointsPayload>() {
    /**
     * selectName returns 0 for eventType, 1 for points and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "points")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "eventType")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PointsPayload").append(')') }

    override fun fromJson(reader: JsonReader): PointsPayload {
        // These zeros remain when a key is absent, so {"points":5} gives eventType 0 and points 5.
        var eventType: Int = 0
        var points: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> intAdapter.fromJson(reader)?.let {
                    eventType = it
                }
                1 -> intAdapter.fromJson(reader)?.let {
                    points = it
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its value must both be consumed before the next hasNext
                    // check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PointsPayload(
                eventType = eventType,
                points = points
        )
    }

    override fun toJson(writer: JsonWriter, value: PointsPayload?) {
        if (value == null) {
            // A null value fails here rather than being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        intAdapter.toJson(writer, value.eventType)
        writer.name("points")
        intAdapter.toJson(writer, value.points)
        writer.endObject()
    }
}
