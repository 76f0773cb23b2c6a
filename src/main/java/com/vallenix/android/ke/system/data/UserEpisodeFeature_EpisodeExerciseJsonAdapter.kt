/*
 * Converts UserEpisodeFeature.EpisodeExercise to and from a JSON object whose exercise key holds a
 * UserExercise. That nested value is passed to the adapter Moshi resolves for
 * UserEpisodeFeature.UserExercise. The field is required: reading fails on a missing key or on a
 * null with no earlier value, and writing always emits it.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserEpisodeFeature_EpisodeExerciseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserEpisodeFeature.EpisodeExercise>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "exercise"
    )

    private val userExerciseAdapter: JsonAdapter<UserEpisodeFeature.UserExercise> = moshi.adapter<UserEpisodeFeature.UserExercise>(
        UserEpisodeFeature.UserExercise::class.java,
        emptySet(),
        "exercise"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"UserEpisodeFeature.EpisodeExercise"})"
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeature.EpisodeExercise {
        // Stays null until a non-null exercise is read, which the missingProperty check below
        // depends on.
        var exercise: UserEpisodeFeature.UserExercise? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // a null value keeps an earlier one and fails only if there is none
                    exercise = userExerciseAdapter.fromJson(reader) ?: exercise
                    if (exercise == null) {
                        throw Util.unexpectedNull("exercise", "exercise", reader)
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading {"other":1} skips the unknown key, leaves exercise null and throws
        // missingProperty.
        return UserEpisodeFeature.EpisodeExercise(
            exercise = exercise ?: throw Util.missingProperty("exercise", "exercise", reader)
        )
    }

    /**
     * A null EpisodeExercise is rejected here; callers who need null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserEpisodeFeature.EpisodeExercise?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("exercise")
        userExerciseAdapter.toJson(writer, value_.exercise)

        writer.endObject()
    }
}
