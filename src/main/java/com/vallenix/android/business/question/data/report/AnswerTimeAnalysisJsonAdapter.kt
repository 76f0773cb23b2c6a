/*
 * Converts AnswerTimeAnalysis to and from a JSON object with the keys desc and answerTimeItems,
 * using one adapter per value obtained from the Moshi instance at construction. Reading matches
 * each key by its index in options, keeps the last non-null value seen for each key and skips
 * unknown keys. Writing emits both keys in a fixed order and rejects a null object.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnswerTimeAnalysisJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnswerTimeAnalysis>() {
    /**
     * The index of each name here is what selectName returns: 0 is desc and 1 is answerTimeItems,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "desc", "answerTimeItems"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "desc"
    )

    private val listOfTimeItemAdapter: JsonAdapter<List<TimeItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TimeItem::class.java
            ),
            emptySet(), "answerTimeItems"
        )

    override fun toString(): String =
        StringBuilder(40).append("GeneratedJsonAdapter(")
            .append("AnswerTimeAnalysis").append(')').toString()

    override fun fromJson(reader: JsonReader): AnswerTimeAnalysis {
        // Starting from an empty string means a missing desc key, or a null desc value, still
        // builds the object without error.
        var desc: String = ""
        var answerTimeItems: List<TimeItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> desc = stringAdapter.fromJson(reader) ?: desc
                // A null value only fails when no earlier value was read
                1 -> answerTimeItems = listOfTimeItemAdapter.fromJson(reader)
                    ?: answerTimeItems
                    ?: throw Util.unexpectedNull(
                        "answerTimeItems", "answerTimeItems", reader
                    )
                -1 -> {
                    // Both the name and its value are consumed, so the reader stays positioned on
                    // the next key for hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If answerTimeItems never appeared, missingProperty throws here, so no object is built
        // without an item list.
        return AnswerTimeAnalysis(
            desc = desc,
            answerTimeItems = answerTimeItems ?: throw Util.missingProperty(
                "answerTimeItems", "answerTimeItems", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnswerTimeAnalysis?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("answerTimeItems")
        listOfTimeItemAdapter.toJson(writer, value_.answerTimeItems)
        writer.endObject()
    }
}
