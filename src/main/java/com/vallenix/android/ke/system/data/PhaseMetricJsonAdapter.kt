/*
 * Reads and writes PhaseMetric as a JSON object with four keys. One string adapter serves name,
 * value and metricUnit, and one int adapter serves metricType. fromJson never fails on a missing
 * key: absent strings stay empty and metricType stays 0. A repeated key keeps its last value, and
 * unknown keys are skipped. toJson throws on a null PhaseMetric and writes the keys in constructor
 * order.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhaseMetricJsonAdapter(moshi: Moshi) : JsonAdapter<PhaseMetric>() {
    /**
     * Positions 0 to 3 are the branch numbers in fromJson, so reordering these names means the
     * when must change too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "metricType", "value",
        "metricUnit")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "metricType")

    override fun toString(): String {
        // 33 = 21 prefix characters + 11 for PhaseMetric + 1 closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("PhaseMetric").append(')')
        } .toString()
    }

    override fun fromJson(reader: JsonReader): PhaseMetric {
        var name: String = ""
        var metricType: Int = 0

        reader.beginObject()
        var value: String = ""
        var metricUnit: String = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter yields null, the prior value is kept, which starts as the empty
                // string.
                0 -> name = stringAdapter.fromJson(reader) ?: name
                1 -> metricType = intAdapter.fromJson(reader) ?: metricType
                2 -> value = stringAdapter.fromJson(reader) ?: value
                3 -> metricUnit = stringAdapter.fromJson(reader) ?: metricUnit
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhaseMetric(
                name = name,
                metricType = metricType,
                value = value,
                metricUnit = metricUnit
        )
    }

    override fun toJson(writer: JsonWriter, value: PhaseMetric?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("metricType")
        intAdapter.toJson(writer, value.metricType)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("metricUnit")
        stringAdapter.toJson(writer, value.metricUnit)
        writer.endObject()
    }
}
