/*
 * Reads and writes QuestionCard as a JSON object whose only required field, children, holds a list
 * of BaseCardItem decoded by a list adapter taken from Moshi. Unknown names are skipped. A null or
 * missing children list makes reading fail with an exception.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import unnamed.Types
import com.squareup.moshi.internal.Util

class QuestionCardJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("children")

    private val listOfBaseCardItemAdapter: JsonAdapter<List<BaseCardItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BaseCardItem::class.java),
                    emptySet(), "children")

    /**
     * The capacity 34 is the 21-character prefix plus the 12-character type name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("QuestionCard").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionCard {
        reader.beginObject()
        var children: List<BaseCardItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list falls back to a list read from an earlier children entry, and
                // reading fails with unexpectedNull only if there is no such entry.
                0 -> children = listOfBaseCardItemAdapter.fromJson(reader) ?: children ?: throw Util.unexpectedNull("children",
                        "children", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuestionCard(
                children = children ?: throw Util.missingProperty("children", "children", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("children")
        listOfBaseCardItemAdapter.toJson(writer, value.children)
        writer.endObject()
    }
}
