/*
 * Converts a WeekStatItem, whose key and value are both nullable strings, to and from a JSON
 * object with Moshi, using one shared String adapter for both fields.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.WeekStatItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_WeekStatItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeekStatItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "key")

    /**
     * The capacity of 49 is exact: 21 characters for the prefix, 27 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.WeekStatItem").append(')')
    }

    override fun fromJson(reader: JsonReader): WeekStatItem {
        reader.beginObject()
        var key: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an object with neither key gives a WeekStatItem whose key and
        // value are both null.
        return WeekStatItem(
            key = key,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeekStatItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.`value`)
        writer.endObject()
    }
}
