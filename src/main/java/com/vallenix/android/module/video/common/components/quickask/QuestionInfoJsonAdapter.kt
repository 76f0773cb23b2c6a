/*
 * Converts QuestionInfo to and from a JSON object with the keys favourite, tikuPrefix and
 * tikuQuestionId. Each value is handed to a Moshi adapter that is built once in the constructor.
 * fromJson matches keys by their index in options, so the order of names there must match the
 * numbered when branches.
 */
package com.vallenix.android.module.video.common.components.quickask

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuestionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favourite", "tikuPrefix", "tikuQuestionId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "favourite")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "tikuPrefix")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "tikuQuestionId")
    override fun toString(): String {
        // The capacity 34 is exactly the length of "GeneratedJsonAdapter(QuestionInfo)": 21 + 12 +
        // 1 characters.
        return (StringBuilder(34).append("GeneratedJsonAdapter(").append("QuestionInfo").append(')').toString())
    }

    override fun fromJson(reader: JsonReader): QuestionInfo {
        var favourite: Boolean = false
        var tikuPrefix: String = ""
        var tikuQuestionId: Long = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, whose name
            // and value are then both skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null hits continue before the assignment, so the field keeps its starting
                // value, just as when the key is missing; {"favourite":null} yields false, "" and
                // 0.
                0 -> favourite = this.booleanAdapter.fromJson(reader) ?: continue
                1 -> tikuPrefix = this.stringAdapter.fromJson(reader) ?: continue
                2 -> tikuQuestionId = this.longAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return QuestionInfo(
            favourite = favourite,
            tikuPrefix = tikuPrefix,
            tikuQuestionId = tikuQuestionId
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in the same order as options.
        writer.beginObject()
        writer.name("favourite")
        this.booleanAdapter.toJson(writer, value.favourite)
        writer.name("tikuPrefix")
        this.stringAdapter.toJson(writer, value.tikuPrefix)
        writer.name("tikuQuestionId")
        this.longAdapter.toJson(writer, value.tikuQuestionId)
        writer.endObject()
    }
}
