/*
 * Converts FilterItem to and from JSON with one string and one int child adapter, matching keys by
 * their index in a fixed options table.
 */
package com.dalvavia.android.exercise.wrong.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class FilterItemJsonAdapter(moshi: Moshi) : JsonAdapter<FilterItem>() {

    /**
     * Index 0 is name and index 1 is type, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "type")

    override fun toString(): String {
        // Capacity 32 matches the output length: 21 prefix characters, 10 for FilterItem and 1
        // closing parenthesis.
        return StringBuilder(32).run {
            append("GeneratedJsonAdapter(").run {
                append("FilterItem")
                append(')')
            }
            toString()
        }
    }

    /**
     * Absent keys, or values the child adapter returns as null, fall back to an empty name and
     * type 0. Unknown keys are skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): FilterItem {
        var name: String = ""
        var type = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: continue
                1 -> type = intAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return FilterItem(
            name = name,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, item: FilterItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always emits both keys, name before type.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, item.name)
        writer.name("type")
        intAdapter.toJson(writer, item.type)
        writer.endObject()
    }

}
