/*
 * Converts QuestionSection to and from a JSON object with solutionRequestKey and qmetas, and hands
 * the list to a Moshi list adapter for QuestionItem. solutionRequestKey is optional and defaults
 * to an empty string, while qmetas is required. Unknown names are skipped.
 */
package com.dalvavia.android.exercise.wrong

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuestionSectionJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionSection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("solutionRequestKey", "qmetas")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "solutionRequestKey")
    private val mutableListOfQuestionItemAdapter: JsonAdapter<List<QuestionItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuestionItem::class.java),
            emptySet(),
            "qmetas"
        )

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("QuestionSection").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): QuestionSection {
        // If solutionRequestKey is absent or null, this empty string stays. qmetas starts as null
        // so that its absence can be detected.
        var solutionRequestKey = ""
        var qmetas: List<QuestionItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stringAdapter.fromJson(reader)?.run {
                    solutionRequestKey = this
                }
                // A JSON null keeps a list read under an earlier repeated key and throws only if
                // none has been read yet.
                1 -> qmetas = mutableListOfQuestionItemAdapter.fromJson(reader) ?: qmetas
                ?: throw Util.unexpectedNull("qmetas", "qmetas", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no qmetas key at all, for example {"solutionRequestKey":"a"}, this throws a
        // missing-property error.
        return QuestionSection(
                solutionRequestKey,
                qmetas ?: throw Util.missingProperty("qmetas", "qmetas", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionSection?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("solutionRequestKey")
        stringAdapter.toJson(writer, value.solutionRequestKey)
        writer.name("qmetas")
        // Both keys are always written, even when the key string or the list is empty.
        mutableListOfQuestionItemAdapter.toJson(writer, value.qmetas)
        writer.endObject()
    }
}
