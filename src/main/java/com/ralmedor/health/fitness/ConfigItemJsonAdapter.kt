/*
 * Converts ConfigItem to and from a JSON object with the names "key" and "keyName". fromJson walks
 * the object's names, matches each against options by index, and hands each value to the float or
 * string adapter. A missing or null field falls back to 0f or "". toJson always writes both names
 * in that order and rejects a null value.
 */
package com.ralmedor.health.fitness

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "keyName")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "keyName")

    /**
     * Capacity 32 is the exact length of the result: 21 for the prefix, 10 for the class name and
     * 1 for the bracket.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ConfigItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigItem {
        var key: Float = 0f
        var keyName: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "key", 1 for "keyName", or -1 for any name not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the adapter jumps to the next name and keeps the earlier value,
                    // so for a repeated name the last non-null value wins.
                    key = floatAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    keyName = stringAdapter.fromJson(reader) ?: continue
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigItem(
                key = key,
                keyName = keyName
            )
    }

    override fun toJson(writer: JsonWriter, value: ConfigItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        floatAdapter.toJson(writer, value.key)
        writer.name("keyName")
        stringAdapter.toJson(writer, value.keyName)
        writer.endObject()
    }
}
