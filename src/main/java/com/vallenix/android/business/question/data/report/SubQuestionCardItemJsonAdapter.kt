/*
 * Converts SubQuestionCardItem to and from a three-name JSON object through Moshi. The constructor
 * asks Moshi for one delegate adapter per field type. fromJson scans names through the options
 * table, keeping one local per field, and then builds the item. toJson writes all three names in a
 * fixed order. Only "children" is required; "key" falls back to an empty string and "materialKeys"
 * may stay null.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubQuestionCardItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubQuestionCardItem>() {
    /**
     * Index order here (0, 1, 2) is what selectName returns and what the branches in fromJson
     * switch on, so reordering names remaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("materialKeys", "key", "children")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "materialKeys")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "key")

    private val listOfQuestionCardItemAdapter: JsonAdapter<List<QuestionCardItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuestionCardItem::class.java),
            emptySet(), "children")

    /**
     * Capacity 41 is the exact length of the text: 21 for the prefix, 19 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("SubQuestionCardItem").append(')')
        }

    override fun fromJson(reader: JsonReader): SubQuestionCardItem {
        reader.beginObject()
        var materialKeys: List<String>? = null
        var key: String? = null
        var children: List<QuestionCardItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> materialKeys = nullableListOfStringAdapter.fromJson(reader)
                // A JSON null keeps any earlier value for a repeated name; if none was ever set,
                // the constructor call below turns it into "".
                1 -> key = stringAdapter.fromJson(reader) ?: key
                2 -> {
                    // A null here is only tolerated when an earlier duplicate already set the
                    // list. For example, {"children":[],"children":null} keeps the empty list,
                    // while {"children":null} alone throws.
                    children = listOfQuestionCardItemAdapter.fromJson(reader) ?: children ?:
                        throw Util.unexpectedNull("children", "children", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing "children" name throws here, after the whole object has been consumed; a
        // missing or null materialKeys passes through as null.
        return SubQuestionCardItem(
            materialKeys = materialKeys,
            key = key ?: "",
            children = children
                ?: throw Util.missingProperty("children", "children", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: SubQuestionCardItem?) {
        // Only non-null items can be written directly; callers writing nullable values must use
        // the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write" +
                " nullable values.")
        }
        writer.beginObject()
        // The name is always written, even for a null list; the delegate adapter decides how that
        // null is emitted.
        writer.name("materialKeys")
        nullableListOfStringAdapter.toJson(writer, value_.materialKeys)

        writer.name("key")
        stringAdapter.toJson(writer, value_.key)

        writer.name("children")
        listOfQuestionCardItemAdapter.toJson(writer, value_.children)

        writer.endObject()
    }
}
