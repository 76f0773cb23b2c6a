/*
 * Converts QuestionCardItem objects to and from JSON objects with two fields, materialKeys and
 * key, using Moshi. When reading, it matches each field name against a fixed options table and
 * passes the value to a delegate adapter taken from Moshi at construction. When writing, it emits
 * both fields in a fixed order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import unnamed.Types

class QuestionCardItemJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionCardItem>() {
    /**
     * The order of names sets the index that selectName returns: 0 for materialKeys, 1 for key and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("materialKeys", "key")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "materialKeys")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    /**
     * The capacity 38 is the exact length of the result: a 21-character prefix, the 16-character
     * type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("QuestionCardItem").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionCardItem {
        reader.beginObject()
        var materialKeys: List<String>? = null
        var key: String? = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> materialKeys = nullableListOfStringAdapter.fromJson(reader)
                // A null key value keeps the value already held, so a repeated key resolves to its
                // last non-null value, and an absent key leaves the initial default.
                1 -> key = stringAdapter.fromJson(reader) ?: key
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuestionCardItem(
                materialKeys = materialKeys,
                key = key!!
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionCardItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("materialKeys")
        nullableListOfStringAdapter.toJson(writer, value.materialKeys)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.endObject()
    }
}
