/*
 * Reads and writes WeightInfo as a JSON object through Moshi. All four floats share floatAdapter,
 * the two integers share intAdapter, and historyRecords goes through a list adapter typed as
 * nullable. fromJson fills defaulted locals key by key and constructs WeightInfo after endObject,
 * while toJson emits all seven keys in declaration order.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import unnamed.JsonTypes
import unnamed.SetFactory

class WeightInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeightInfo>() {
    /**
     * Index order fixes the when branches below: 0 to 2 are the first three floats, 3 and 4 the
     * integers, 5 latestWeightDiff and 6 historyRecords.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("initWeight", "targetWeight", "latestWeight",
            "targetWeightNotice", "diffShowStatus", "latestWeightDiff", "historyRecords")

    /**
     * This one adapter serves initWeight, targetWeight, latestWeight and latestWeightDiff,
     * although the field name given here is initWeight alone.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, SetFactory.emptySet(), "initWeight")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, SetFactory.emptySet(), "targetWeightNotice")

    /**
     * Typed as nullable, so its result can be stored in historyRecords without a null check.
     */
    private val nullableListOfWeightRecordAdapter: JsonAdapter<List<WeightRecord>?> =
            moshi.adapter(JsonTypes.newParameterizedType(List::class.java, WeightRecord::class.java), SetFactory.emptySet(),
            "historyRecords")

    /**
     * Capacity 32 equals 21 prefix characters, 10 for WeightInfo and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("WeightInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): WeightInfo {
        // Any numeric key absent from the JSON stays at these zero defaults, so an empty object
        // yields all zeros and a null history.
        var initWeight: Float = 0.0f
        var targetWeight: Float = 0.0f
        var latestWeight: Float = 0.0f
        var targetWeightNotice: Int = 0
        var diffShowStatus: Int = 0
        var latestWeightDiff: Float = 0.0f
        var historyRecords: List<WeightRecord>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the delegate leaves the current value unchanged instead of
                    // overwriting it.
                    initWeight = floatAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    targetWeight = floatAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    latestWeight = floatAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    targetWeightNotice = intAdapter.fromJson(reader) ?: continue
                }
                4 -> {
                    diffShowStatus = intAdapter.fromJson(reader) ?: continue
                }
                5 -> {
                    latestWeightDiff = floatAdapter.fromJson(reader) ?: continue
                }
                6 -> {
                    // Unlike the numeric fields, a null here is assigned, so a later null replaces
                    // an earlier list.
                    historyRecords = nullableListOfWeightRecordAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognized keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeightInfo(
            initWeight = initWeight,
            targetWeight = targetWeight,
            latestWeight = latestWeight,
            targetWeightNotice = targetWeightNotice,
            diffShowStatus = diffShowStatus,
            latestWeightDiff = latestWeightDiff,
            historyRecords = historyRecords,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeightInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("initWeight")
        floatAdapter.toJson(writer, value_.initWeight)
        writer.name("targetWeight")
        floatAdapter.toJson(writer, value_.targetWeight)
        writer.name("latestWeight")
        floatAdapter.toJson(writer, value_.latestWeight)
        writer.name("targetWeightNotice")
        intAdapter.toJson(writer, value_.targetWeightNotice)
        writer.name("diffShowStatus")
        intAdapter.toJson(writer, value_.diffShowStatus)
        writer.name("latestWeightDiff")
        floatAdapter.toJson(writer, value_.latestWeightDiff)
        writer.name("historyRecords")
        // Passed to the list adapter even when historyRecords is null.
        nullableListOfWeightRecordAdapter.toJson(writer, value_.historyRecords)
        writer.endObject()
    }
}
