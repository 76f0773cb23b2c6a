/*
 * Converts SubmitSingleAnswer to and from a JSON object whose only field, userAnswer, is handled
 * by the UserAnswer adapter from Moshi. Reading requires that field. Unknown names are skipped,
 * and a missing field throws.
 */
package com.dalvavia.android.exercise.wrong

import com.vallenix.android.business.question.data.UserAnswer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitSingleAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitSingleAnswer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userAnswer")
    private val userAnswerAdapter: JsonAdapter<UserAnswer> = moshi.adapter(UserAnswer::class.java, emptySet(), "userAnswer")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SubmitSingleAnswer").append(')')
    }

    override fun fromJson(reader: JsonReader): SubmitSingleAnswer {
        var answer: UserAnswer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null falls back to an answer read under an earlier duplicate key and
                // throws only when there is none.
                0 -> answer = userAnswerAdapter.fromJson(reader) ?: answer
                ?: throw Util.unexpectedNull("userAnswer", "userAnswer", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so a missing userAnswer is reported once the whole
        // object has been consumed.
        return SubmitSingleAnswer(
                answer ?: throw Util.missingProperty("userAnswer", "userAnswer", reader)
        )
    }

    /**
     * A null wrapper throws instead of writing JSON null. Callers that need to write null must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, answer: SubmitSingleAnswer?) {
        if (answer == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userAnswer")
        userAnswerAdapter.toJson(writer, answer.userAnswer)
        writer.endObject()
    }
}
