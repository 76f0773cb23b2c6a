/*
 * Converts UserExercise to and from a JSON object of nine keys, one of them a nested TikuExercise
 * read and written through its own adapter from Moshi. Eight fields are lenient: absent or null
 * values leave 0, 0L, false or "". tikuExercise alone is required, and fromJson throws for it in
 * two places. It throws at once on an explicit null seen before any value, or after the object
 * ends if the key never appeared. Primitive adapters are shared by type, so one Int adapter serves
 * four fields and one Long adapter serves two.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UserEpisodeFeature_UserExerciseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserEpisodeFeature.UserExercise>() {
    /**
     * Positions here give the selectName branch numbers 0 to 8 below. Adding a key means adding a
     * matching branch and a toJson entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tikuExercise", "status", "startTime", "endTime",
        "suggestTime", "timeLimited", "lectureExerciseTaskId", "title", "questionCount")

    private val tikuExerciseAdapter: JsonAdapter<UserEpisodeFeature.TikuExercise> =
        moshi.adapter(UserEpisodeFeature.TikuExercise::class.java, emptySet(), "tikuExercise")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "startTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "timeLimited")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        // 53 is the exact text length: 21 + 31 + 1.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("UserEpisodeFeature.UserExercise").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeature.UserExercise {
        // Nullable so that a key that was never seen can be detected after the loop.
        var tikuExercise: UserEpisodeFeature.TikuExercise? = null
        var status = 0
        var startTime = 0L
        var endTime = 0L
        var suggestTime = 0
        var timeLimited = false
        var lectureExerciseTaskId = 0
        var title = ""
        var questionCount = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: if the first "tikuExercise" value is null, unexpectedNull is thrown. If
                // an earlier duplicate key already set a value, a later null is skipped and that
                // value is kept.
                0 -> tikuExercise = tikuExerciseAdapter.fromJson(reader)
                    ?: if (tikuExercise == null) {
                        throw Util.unexpectedNull("tikuExercise", "tikuExercise", reader)
                    } else {
                        continue
                    }
                // As in the other branches, a JSON null hits continue and leaves the local default
                // or an earlier non-null value.
                1 -> status = intAdapter.fromJson(reader) ?: continue
                2 -> startTime = longAdapter.fromJson(reader) ?: continue
                3 -> endTime = longAdapter.fromJson(reader) ?: continue
                4 -> suggestTime = intAdapter.fromJson(reader) ?: continue
                5 -> timeLimited = booleanAdapter.fromJson(reader) ?: continue
                6 -> lectureExerciseTaskId = intAdapter.fromJson(reader) ?: continue
                7 -> title = stringAdapter.fromJson(reader) ?: continue
                8 -> questionCount = intAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        // Reaching this point with tikuExercise still null means the key never appeared, so
        // missingProperty is thrown with the reader's path.
        return UserEpisodeFeature.UserExercise(
            tikuExercise = tikuExercise ?: throw Util.missingProperty("tikuExercise", "tikuExercise", reader),
            status = status,
            startTime = startTime,
            endTime = endTime,
            suggestTime = suggestTime,
            timeLimited = timeLimited,
            lectureExerciseTaskId = lectureExerciseTaskId,
            title = title,
            questionCount = questionCount
        )
    }

    override fun toJson(writer: JsonWriter, `value`: UserEpisodeFeature.UserExercise?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // toJson emits all nine keys in options order, starting with the nested object.
        writer.beginObject()
        writer.name("tikuExercise")
        tikuExerciseAdapter.toJson(writer, `value`.tikuExercise)
        writer.name("status")
        intAdapter.toJson(writer, `value`.status)
        writer.name("startTime")
        longAdapter.toJson(writer, `value`.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, `value`.endTime)
        writer.name("suggestTime")
        intAdapter.toJson(writer, `value`.suggestTime)
        writer.name("timeLimited")
        booleanAdapter.toJson(writer, `value`.timeLimited)
        writer.name("lectureExerciseTaskId")
        intAdapter.toJson(writer, `value`.lectureExerciseTaskId)
        writer.name("title")
        stringAdapter.toJson(writer, `value`.title)
        writer.name("questionCount")
        intAdapter.toJson(writer, `value`.questionCount)
        writer.endObject()
    }
}
