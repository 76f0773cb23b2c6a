/*
 * Reads and writes TextBookExercisePayload as a flat JSON object of four keys, reusing one Int
 * adapter for both questionCount and status. fromJson starts each field at a local default and
 * overwrites it when its key carries a non-null value. It always builds the object from all four,
 * so absent keys give 0, 0L or "" rather than any default the class declares.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class UserEpisodeFeature_TextBookExercisePayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserEpisodeFeature.TextBookExercisePayload>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson, so
     * reordering must keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionCount", "tikuExerciseId", "tikuPrefix",
        "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "questionCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "tikuExerciseId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tikuPrefix")

    override fun toString(): String {
        // 64 is the exact output length: 21 + 42 + 1 characters.
        return buildString(64) {
            append("GeneratedJsonAdapter(").append("UserEpisodeFeature.TextBookExercisePayload")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeature.TextBookExercisePayload {
        var questionCount = 0
        var tikuExerciseId = 0L
        var tikuPrefix = ""
        var status = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null reaches continue and keeps the prior value. A repeated key ends with
                // its last non-null value.
                0 -> questionCount = intAdapter.fromJson(reader) ?: continue
                1 -> tikuExerciseId = longAdapter.fromJson(reader) ?: continue
                2 -> tikuPrefix = stringAdapter.fromJson(reader) ?: continue
                3 -> status = intAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return UserEpisodeFeature.TextBookExercisePayload(
            questionCount = questionCount,
            tikuExerciseId = tikuExerciseId,
            tikuPrefix = tikuPrefix,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, `value`: UserEpisodeFeature.TextBookExercisePayload?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order as options, each value through its typed
        // adapter.
        writer.beginObject()
        writer.name("questionCount")
        intAdapter.toJson(writer, `value`.questionCount)
        writer.name("tikuExerciseId")
        longAdapter.toJson(writer, `value`.tikuExerciseId)
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, `value`.tikuPrefix)
        writer.name("status")
        intAdapter.toJson(writer, `value`.status)
        writer.endObject()
    }
}
