/*
 * Reads and writes PkAward as a JSON object with eight named fields. Reading loops over the names,
 * maps each one to an index through a fixed option list and decodes it with shared typed adapters.
 * Seven fields fall back to zero, empty or false, but winnerGroupIds is required. Writing emits
 * all eight fields in declaration order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PkAwardJsonAdapter(moshi: Moshi) : JsonAdapter<PkAward>() {
    /**
     * Each name's index in this list is the value selectName returns for the when branches in
     * fromJson, so the list and the branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pkId",
            "pkTitle",
            "groupId",
            "awarded",
            "contributionPercentage",
            "correctCount",
            "points",
            "winnerGroupIds"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "pkId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pkTitle")

    /**
     * This one adapter serves groupId, correctCount and points.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "groupId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "awarded")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "contributionPercentage")

    /**
     * The element type is the boxed Integer because a List type argument cannot be a primitive.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "winnerGroupIds")

    override fun toString(): String = "GeneratedJsonAdapter(PkAward)"

    override fun fromJson(reader: JsonReader): PkAward {
        var pkId = 0L
        var pkTitle = ""
        var groupId = 0
        var awarded = false
        var contributionPercentage = 0.0f
        var correctCount = 0
        var points = 0
        // Unlike the other fields, this starts as null so that fromJson can tell whether
        // winnerGroupIds ever appeared.
        var winnerGroupIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If an adapter returns null, continue skips the assignment and the field keeps
                // its default.
                0 -> pkId = longAdapter.fromJson(reader) ?: continue
                1 -> pkTitle = stringAdapter.fromJson(reader) ?: continue
                2 -> groupId = intAdapter.fromJson(reader) ?: continue
                3 -> awarded = booleanAdapter.fromJson(reader) ?: continue
                4 -> contributionPercentage = floatAdapter.fromJson(reader) ?: continue
                5 -> correctCount = intAdapter.fromJson(reader) ?: continue
                6 -> points = intAdapter.fromJson(reader) ?: continue
                // A JSON null here falls back to an earlier value for the same key, so
                // {"winnerGroupIds":[1],"winnerGroupIds":null} keeps [1]. With no earlier value,
                // it throws unexpectedNull.
                7 -> winnerGroupIds = listOfIntAdapter.fromJson(reader) ?: winnerGroupIds ?: throw Util.unexpectedNull("winnerGroupIds", "winnerGroupIds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Runs after the unmatched name has been skipped and discards its value,
                    // whatever its shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only winnerGroupIds can fail at this point: {"pkId":3} throws missingProperty, while
        // {"winnerGroupIds":[]} yields pkId 0, pkTitle "", awarded false and an empty list.
        return PkAward(
            pkId = pkId,
            pkTitle = pkTitle,
            groupId = groupId,
            awarded = awarded,
            contributionPercentage = contributionPercentage,
            correctCount = correctCount,
            points = points,
            winnerGroupIds = winnerGroupIds ?: throw Util.missingProperty("winnerGroupIds", "winnerGroupIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PkAward?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pkId")
        longAdapter.toJson(writer, value.pkId)

        writer.name("pkTitle")
        stringAdapter.toJson(writer, value.pkTitle)

        writer.name("groupId")
        intAdapter.toJson(writer, value.groupId)

        writer.name("awarded")
        booleanAdapter.toJson(writer, value.awarded)

        writer.name("contributionPercentage")
        floatAdapter.toJson(writer, value.contributionPercentage)

        writer.name("correctCount")
        intAdapter.toJson(writer, value.correctCount)

        writer.name("points")
        intAdapter.toJson(writer, value.points)

        writer.name("winnerGroupIds")
        listOfIntAdapter.toJson(writer, value.winnerGroupIds)

        writer.endObject()
    }
}
