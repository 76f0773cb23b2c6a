/*
 * Converts UserEpisodeExercise to and from a JSON object with four keys, passing each value to a
 * Moshi adapter for Long, String or Int. fromJson seeds each field, overwrites it when its key is
 * matched and skips unknown keys. toJson writes the four keys back in the same order. longAdapter
 * serves both tikuExerciseId and id.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserEpisodeExerciseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserEpisodeExercise>() {
    /**
     * Index order here must match the when branches 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tikuExerciseId",
            "tikuPrefix", "tikuCourseId", "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "tikuExerciseId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tikuPrefix")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "tikuCourseId")

    override fun toString(): String = "GeneratedJsonAdapter(UserEpisodeExercise)"

    override fun fromJson(reader: JsonReader): UserEpisodeExercise {
        var tikuExerciseId: Long = 0L
        var tikuPrefix: String = ""
        var tikuCourseId: Int = 0
        var id: Long = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing key or a JSON null leaves the field at its seeded value, so an empty
                // object {} yields ids of 0 and a prefix of "".
                0 -> tikuExerciseId = this.longAdapter.fromJson(reader) ?: continue
                1 -> tikuPrefix = this.stringAdapter.fromJson(reader) ?: continue
                2 -> tikuCourseId = this.intAdapter.fromJson(reader) ?: continue
                3 -> id = this.longAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        // No field has a Kotlin default, so the constructor is called directly with no mask or
        // reflection.
        return UserEpisodeExercise(
            tikuExerciseId = tikuExerciseId,
            tikuPrefix = tikuPrefix,
            tikuCourseId = tikuCourseId,
            id = id
        )
    }

    /**
     * A null value throws before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: UserEpisodeExercise?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tikuExerciseId")
        this.longAdapter.toJson(writer, value.tikuExerciseId)
        writer.name("tikuPrefix")
        this.stringAdapter.toJson(writer, value.tikuPrefix)
        writer.name("tikuCourseId")
        this.intAdapter.toJson(writer, value.tikuCourseId)
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
