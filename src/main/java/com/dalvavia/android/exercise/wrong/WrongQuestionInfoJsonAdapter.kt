/*
 * Converts WrongQuestionInfo to and from JSON by hand. Keys are matched against a prebuilt options
 * table, and each value goes to a child adapter resolved once from Moshi when the adapter is
 * constructed. The data class is built only after the JSON object closes.
 */
package com.dalvavia.android.exercise.wrong

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class WrongQuestionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<WrongQuestionInfo>() {

    /**
     * Order matters: selectName returns the index within this list, and the when branches in
     * fromJson rely on those indexes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("wrongType", "wrongName", "wrongCount", "wrongQuestions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "wrongType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "wrongName")

    /**
     * Built from a parameterized List<QuestionSection> type so that Moshi can resolve the element
     * adapter.
     */
    private val nullableListOfQuestionSectionAdapter: JsonAdapter<List<QuestionSection>?> =
        moshi.adapter<List<QuestionSection>?>(Types.newParameterizedType(List::class.java, QuestionSection::class.java),
            emptySet(),
            "wrongQuestions")

    override fun toString(): String {
        // Capacity 39 is the exact output length: 21 characters for the prefix, 17 for the class
        // name and 1 for the closing parenthesis.
        return StringBuilder(39).run {
            append("GeneratedJsonAdapter(").run {
                append("WrongQuestionInfo")
                append(')')
            }
            toString()
        }
    }

    /**
     * Missing keys, or values the child adapter returns as null, leave the defaults below, so an
     * absent wrongName yields an empty string rather than an error. A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): WrongQuestionInfo {
        var wrongType = 0
        var wrongName: String = ""
        var wrongCount = 0
        var wrongQuestions: List<QuestionSection>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> wrongType = intAdapter.fromJson(reader) ?: continue
                1 -> wrongName = stringAdapter.fromJson(reader) ?: continue
                2 -> wrongCount = intAdapter.fromJson(reader) ?: continue
                3 -> wrongQuestions = nullableListOfQuestionSectionAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return WrongQuestionInfo(
            wrongType = wrongType,
            wrongName = wrongName,
            wrongCount = wrongCount,
            wrongQuestions = wrongQuestions,
        )
    }

    override fun toJson(writer: JsonWriter, info: WrongQuestionInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wrongType")
        intAdapter.toJson(writer, info.wrongType)
        writer.name("wrongName")
        stringAdapter.toJson(writer, info.wrongName)
        writer.name("wrongCount")
        intAdapter.toJson(writer, info.wrongCount)
        writer.name("wrongQuestions")
        nullableListOfQuestionSectionAdapter.toJson(writer, info.wrongQuestions)
        writer.endObject()
    }

}
