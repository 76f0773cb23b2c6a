/*
 * Converts K12ImageAnswer.K12ImageInfo to and from a JSON object with the keys downUrl and path.
 * fromJson accepts the keys in any order and skips unknown ones. It substitutes an empty string
 * for any key that is missing or yields null, and toJson always writes both keys.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see [K12ImageAnswer.K12ImageInfo]
 */
class K12ImageAnswer_K12ImageInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<K12ImageAnswer.K12ImageInfo>() {

    /**
     * Index 0 is downUrl and 1 is path, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("downUrl", "path")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "downUrl")

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("K12ImageAnswer.K12ImageInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): K12ImageAnswer.K12ImageInfo {
        var downUrl: String? = null
        var path: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When the adapter yields null, the assignment is skipped and any earlier value
                // for that key is kept.
                0 -> downUrl = stringAdapter.fromJson(reader) ?: continue
                1 -> path = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys end as ""; e.g. {"path":"p"} gives downUrl "" and path "p".
        return K12ImageAnswer.K12ImageInfo(
            downUrl = downUrl ?: "",
            path = path ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value_: K12ImageAnswer.K12ImageInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("downUrl")
        stringAdapter.toJson(writer, value_.downUrl)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
