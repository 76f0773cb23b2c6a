/*
 * Moshi adapter for UnknownTypeAnswer that reads and writes only its type field and skips any
 * other keys in the object.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * kotlin.Int
 * ```
 */
class Answer_UnknownTypeAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Answer.UnknownTypeAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * Capacity 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for
     * "Answer.UnknownTypeAnswer" and 1 for ")".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("Answer.UnknownTypeAnswer")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Answer.UnknownTypeAnswer {
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            when (_name) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for type throws only if no earlier type key was read. After
                // "type":5, a later "type":null is skipped and 5 is kept.
                0 -> type = intAdapter.fromJson(reader) ?: if (type == null) {throw Util.unexpectedNull("type", "type", reader)}
                else continue
                else -> {}
            }
        }
        reader.endObject()
        return Answer.UnknownTypeAnswer().apply {
            // A missing type key keeps the constructor default, 0.
            this.type = type ?: this.type
        }
    }

    override fun toJson(writer: JsonWriter, value_: Answer.UnknownTypeAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output holds only the type key, so reading it back restores the same type on a fresh
        // UnknownTypeAnswer.
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
