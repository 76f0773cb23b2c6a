/*
 * Converts between a JSON object and FbIMCustomData.One2OnePromptInfo using Moshi; the object has
 * three nullable strings and the boolean senderNeedDisplay. fromJson matches keys by their
 * position in options and starts every field at null or false. It calls the constructor once,
 * after endObject. toJson writes the four keys in the same order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_One2OnePromptInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.One2OnePromptInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "jumpContent",
            "jumpUrl", "senderNeedDisplay")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "senderNeedDisplay")

    override fun toString(): String {
        // 54 is 21 prefix characters, plus 32 for the type name, plus 1 for the closing
        // parenthesis.
        val sb = StringBuilder(54)
        sb.append("GeneratedJsonAdapter(").append("FbIMCustomData.One2OnePromptInfo")
            .append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.One2OnePromptInfo {
        var content: String? = null
        var jumpContent: String? = null
        var jumpUrl: String? = null
        var senderNeedDisplay = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate content key replaces this value, even when the later value is
                // null.
                0 -> content = nullableStringAdapter.fromJson(reader)

                1 -> jumpContent = nullableStringAdapter.fromJson(reader)

                2 -> jumpUrl = nullableStringAdapter.fromJson(reader)

                // A missing key or a null adapter result leaves senderNeedDisplay false, unless an
                // earlier duplicate key already set it.
                3 -> senderNeedDisplay = booleanAdapter.fromJson(reader) ?: senderNeedDisplay

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.One2OnePromptInfo(content, jumpContent, jumpUrl, senderNeedDisplay)
    }

    override fun toJson(writer: JsonWriter, value_: FbIMCustomData.One2OnePromptInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // Whether a null string is written as "content":null or left out depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.content)

        writer.name("jumpContent")
        nullableStringAdapter.toJson(writer, value_.jumpContent)

        writer.name("jumpUrl")
        nullableStringAdapter.toJson(writer, value_.jumpUrl)

        writer.name("senderNeedDisplay")
        booleanAdapter.toJson(writer, value_.senderNeedDisplay)

        writer.endObject()
    }
}
