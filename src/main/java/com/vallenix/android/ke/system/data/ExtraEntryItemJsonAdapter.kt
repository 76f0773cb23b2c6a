/*
 * Reads and writes ExtraEntryItem as a JSON object with the keys type, name and icon. One Int
 * adapter serves both type and icon. fromJson walks the keys in any order, and toJson writes all
 * three in a fixed order and rejects a null item.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraEntryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraEntryItem>() {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "icon")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ExtraEntryItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraEntryItem {
        // Absent keys stay 0 or empty, so {} parses to ExtraEntryItem(0, "", 0) instead of
        // failing.
        var type: Int = 0
        var name: String = ""
        var icon: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value is dropped by continue, which keeps the prior value.
                0 -> type = intAdapter.fromJson(reader) ?: continue
                1 -> name = stringAdapter.fromJson(reader) ?: continue
                2 -> icon = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtraEntryItem(type, name, icon)
    }

    override fun toJson(writer: JsonWriter, value_: ExtraEntryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        intAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
