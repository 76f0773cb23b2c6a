/*
 * Reads and writes DescCardItem as a JSON object with title and desc keys, using one String
 * delegate for both fields. fromJson skips unknown keys and sets either field to an empty string
 * when its key is absent or its delegate returns null, so a missing key never fails the read.
 * toJson writes both keys in order and refuses a null item.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DescCardItemJsonAdapter(moshi: Moshi) : JsonAdapter<DescCardItem>() {

    /**
     * Positions 0 and 1 match the title and desc branches in fromJson.
     */
    private val options = JsonReader.Options.of("title",
            "desc")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(DescCardItem)"

    override fun fromJson(reader: JsonReader): DescCardItem {
        var title = ""
        var desc = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: title
                1 -> desc = stringAdapter.fromJson(reader) ?: desc
            }
        }
        reader.endObject()
        return DescCardItem(
                title = title,
                desc = desc
        )
    }

    override fun toJson(writer: JsonWriter, value: DescCardItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("desc")
        stringAdapter.toJson(writer, value.desc)
        writer.endObject()
    }
}
