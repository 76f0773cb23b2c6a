/*
 * Maps TikuExercise to and from a JSON object with the keys tikuExerciseId and tikuPrefix. Missing
 * or null values leave 0L and the empty string, and unknown keys are skipped, so fromJson does not
 * fail on absent fields. toJson writes both keys in order.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class UserEpisodeFeature_TikuExerciseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserEpisodeFeature.TikuExercise>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tikuExerciseId", "tikuPrefix")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "tikuExerciseId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tikuPrefix")

    override fun toString(): String {
        // 53 is the exact text length: 21 + 31 + 1.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("UserEpisodeFeature.TikuExercise").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeature.TikuExercise {
        var tikuExerciseId = 0L
        var tikuPrefix = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Branch numbers follow the order in options: 0 is tikuExerciseId and 1 is
                // tikuPrefix.
                0 -> tikuExerciseId = longAdapter.fromJson(reader) ?: continue
                1 -> tikuPrefix = stringAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return UserEpisodeFeature.TikuExercise(
            tikuExerciseId = tikuExerciseId,
            tikuPrefix = tikuPrefix
        )
    }

    override fun toJson(writer: JsonWriter, `value`: UserEpisodeFeature.TikuExercise?) {
        // A null value is rejected here. Callers that need nulls must use the nullSafe wrapper
        // named in the message.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tikuExerciseId")
        longAdapter.toJson(writer, `value`.tikuExerciseId)
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, `value`.tikuPrefix)
        writer.endObject()
    }
}
