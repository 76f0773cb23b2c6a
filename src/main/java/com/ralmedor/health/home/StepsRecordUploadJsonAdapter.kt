/*
 * Reads and writes StepsRecordUpload as a JSON object through Moshi, handing the integer to
 * intAdapter and the list to listOfStepsRecordAdapter. Values are collected in local variables,
 * and the object is built only after endObject.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.JsonTypes
import unnamed.SetFactory

class StepsRecordUploadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StepsRecordUpload>() {
    /**
     * selectName returns each name's index in this list, 0 for stepsSource and 1 for stepsRecords,
     * so the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stepsSource", "stepsRecords")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, SetFactory.emptySet(), "stepsSource")

    private val listOfStepsRecordAdapter: JsonAdapter<List<StepsRecord>> =
            moshi.adapter(JsonTypes.newParameterizedType(MutableList::class.java, StepsRecord::class.java), SetFactory.emptySet(), "stepsRecords")

    /**
     * The capacity 39 is the exact length: 21 prefix characters, 17 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StepsRecordUpload").append(')')
    }

    override fun fromJson(reader: JsonReader): StepsRecordUpload {
        // A missing stepsSource key leaves 0, and a repeated key keeps the last value read.
        var stepsSource: Int = 0
        var stepsRecords: List<StepsRecord>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result skips the assignment and keeps whatever was read before.
                    stepsSource = intAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    // A null list only fails when no earlier value was read
                    stepsRecords = listOfStepsRecordAdapter.fromJson(reader) ?: if (stepsRecords == null) {
                        throw Util.unexpectedNull("stepsRecords", "stepsRecords", reader)
                    } else {
                        continue
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fails with missingProperty when no stepsRecords key was seen at all.
        return StepsRecordUpload(stepsSource = stepsSource
                ,stepsRecords = stepsRecords ?: throw Util.missingProperty("stepsRecords", "stepsRecords", reader))
    }

    override fun toJson(writer: JsonWriter, value_: StepsRecordUpload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stepsSource")
        intAdapter.toJson(writer, value_.stepsSource)
        writer.name("stepsRecords")
        listOfStepsRecordAdapter.toJson(writer, value_.stepsRecords)
        writer.endObject()
    }
}
