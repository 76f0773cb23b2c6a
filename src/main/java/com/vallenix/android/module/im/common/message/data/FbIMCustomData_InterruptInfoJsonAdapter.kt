/*
 * Treats InterruptInfo as an object with no properties. fromJson accepts any JSON object, discards
 * every key and value and returns a fresh InterruptInfo, while toJson always writes an empty
 * object.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.InterruptInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_InterruptInfoJsonAdapter(moshi: Moshi) : JsonAdapter<InterruptInfo>() {
    /**
     * With no names listed, selectName returns -1 for every key, so each pass takes the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.InterruptInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): InterruptInfo {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"a":1,"b":[2]} yields the same result as {}.
        return InterruptInfo()
    }

    override fun toJson(writer: JsonWriter, value_: InterruptInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nothing from value_ is written; its only use is the null check.
        writer.endObject()
    }
}
