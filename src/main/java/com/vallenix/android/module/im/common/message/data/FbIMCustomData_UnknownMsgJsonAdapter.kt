/*
 * Serializes FbIMCustomData.UnknownMsg as an object with one message key, through a non-null
 * String adapter; fromJson skips every other key.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_UnknownMsgJsonAdapter(moshi: Moshi) : JsonAdapter<FbIMCustomData.UnknownMsg>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): FbIMCustomData.UnknownMsg {
        reader.beginObject()
        // Starts as an empty string so the constructor gets a non-null value even when message is
        // missing.
        var message = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter returns null, continue keeps the current text. For example,
                // {"message":"a","message":null} would keep "a".
                0 -> message = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.UnknownMsg(message = message)
    }

    override fun toJson(writer: JsonWriter, msg: FbIMCustomData.UnknownMsg?) {
        if (msg == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, msg.message)
        writer.endObject()
    }

    /**
     * 47 is the exact length: a 21-character prefix, a 25-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("FbIMCustomData.UnknownMsg")
        append(')')
    }
}
