/*
 * Converts AllWrongQuestionInfo to and from a JSON object that has a single wrongInfos array, and
 * hands the list itself to a list adapter taken from the Moshi instance. fromJson reads every
 * name, skips names it does not know and requires wrongInfos. toJson writes that one field for a
 * non-null value.
 */
package com.dalvavia.android.exercise.wrong

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllWrongQuestionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AllWrongQuestionInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("wrongInfos")
    private val listOfWrongQuestionInfoAdapter: JsonAdapter<List<WrongQuestionInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WrongQuestionInfo::class.java), emptySet(), "wrongInfos")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AllWrongQuestionInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AllWrongQuestionInfo {
        var wrongInfos: List<WrongQuestionInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null keeps a list read earlier under a repeated key and throws only when
                // no list has been read yet. A non-null repeat replaces the earlier list.
                0 -> wrongInfos = listOfWrongQuestionInfoAdapter.fromJson(reader) ?: wrongInfos
                    ?: throw Util.unexpectedNull("wrongInfos", "wrongInfos", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no wrongInfos key at all, such as {}, fails here with a missing-property
        // error.
        return AllWrongQuestionInfo(
                wrongInfos ?: throw Util.missingProperty("wrongInfos", "wrongInfos", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AllWrongQuestionInfo?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("wrongInfos")
        listOfWrongQuestionInfoAdapter.toJson(writer, value.wrongInfos)
        writer.endObject()
    }
}
