/*
 * Reads and writes FbIMCustomData.UbbContent. Its single ubbStr property travels under the JSON
 * key androidContent, and any other key is skipped on read.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_UbbContentJsonAdapter(moshi: Moshi) : JsonAdapter<FbIMCustomData.UbbContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("androidContent")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ubbStr")

    override fun fromJson(reader: JsonReader): FbIMCustomData.UbbContent {
        reader.beginObject()
        // Stays null when androidContent is absent or null in the input.
        var ubbStr: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ubbStr = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.UbbContent(ubbStr = ubbStr)
    }

    override fun toJson(writer: JsonWriter, content: FbIMCustomData.UbbContent?) {
        if (content == null) {
            // Null content is rejected; nullSafe() is needed to emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("androidContent")
        nullableStringAdapter.toJson(writer, content.ubbStr)
        writer.endObject()
    }

    /**
     * 47 is the exact length: a 21-character prefix, a 25-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("FbIMCustomData.UbbContent")
        append(')')
    }
}
