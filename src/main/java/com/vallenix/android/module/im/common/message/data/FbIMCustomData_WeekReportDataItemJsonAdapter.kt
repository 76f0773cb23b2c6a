/*
 * Converts FbIMCustomData.WeekReportDataItem, a key/value pair of nullable strings, to and from a
 * JSON object. fromJson skips any other key and leaves absent ones null. toJson writes key first
 * and then value, rejecting a null item.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_WeekReportDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<FbIMCustomData.WeekReportDataItem>() {
    /**
     * Indices 0 and 1 here select key and value in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): FbIMCustomData.WeekReportDataItem {
        reader.beginObject()
        var key: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier read, so the last occurrence wins.
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.WeekReportDataItem(key = key, value = value)
    }

    override fun toJson(writer: JsonWriter, item: FbIMCustomData.WeekReportDataItem?) {
        if (item == null) {
            // Null items are rejected; wrapping with nullSafe() is needed to emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, item.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, item.value)
        writer.endObject()
    }

    /**
     * 55 is the exact length: a 21-character prefix, a 33-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("FbIMCustomData.WeekReportDataItem")
        append(')')
    }
}
