/*
 * Moshi adapter for BlankRichTextAnswer that maps the keys blanks and type. Reading accepts a null
 * or missing blanks list, builds the answer, and then overwrites its type only when one was read.
 * Writing always emits blanks followed by type.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * kotlin.Int
 * kotlin.collections.List
 * ```
 */
class BlankRichTextAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlankRichTextAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("blanks", "type")

    /**
     * This is a nullable list adapter, so a JSON null for blanks is stored as null instead of
     * failing.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "blanks")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * 41 = 21 for the prefix, 19 for "BlankRichTextAnswer" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("BlankRichTextAnswer")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BlankRichTextAnswer {
        var blanks: List<String>? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            when (_name) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> blanks = nullableListOfStringAdapter.fromJson(reader)
                // A null type throws unless an earlier type key was already read; in that case the
                // earlier value is kept.
                1 -> type = intAdapter.fromJson(reader) ?: if (type == null) {throw Util.unexpectedNull("type", "type", reader)}
                else continue
                else -> {}
            }
        }
        reader.endObject()
        return BlankRichTextAnswer(
            blanks = blanks,
        ).apply {
            // A missing type leaves the constructor's 228, while a JSON type of 1 replaces it with
            // 1.
            this.type = type ?: this.type
        }
    }

    override fun toJson(writer: JsonWriter, value_: BlankRichTextAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blanks")
        nullableListOfStringAdapter.toJson(writer, value_.blanks)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
