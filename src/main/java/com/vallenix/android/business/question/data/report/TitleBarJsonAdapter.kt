/*
 * Converts TitleBar to and from a JSON object with the single key topTitle. Reading passes over
 * unknown keys, and writing emits only topTitle.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TitleBarJsonAdapter(moshi: Moshi) : JsonAdapter<TitleBar>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topTitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "topTitle")

    /**
     * Sized to the 30 characters of the result: 21 for the prefix, 8 for TitleBar and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TitleBar").append(')')
    }

    override fun fromJson(reader: JsonReader): TitleBar {
        // If topTitle is absent, or the string adapter returns null, the TitleBar is built with an
        // empty title rather than failing.
        var topTitle: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stringAdapter.fromJson(reader)?.let {
                    topTitle = it
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TitleBar(
                topTitle = topTitle
        )
    }

    override fun toJson(writer: JsonWriter, titleBar: TitleBar?) {
        // Writing a null TitleBar requires the nullSafe() wrapper named in the message; without
        // it, this throws before any output is written.
        titleBar ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("topTitle")
        stringAdapter.toJson(writer, titleBar.topTitle)
        writer.endObject()
    }
}
