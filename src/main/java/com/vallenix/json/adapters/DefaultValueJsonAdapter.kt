package com.vallenix.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads any value as [defaultValue] (the JSON value is skipped); writes through [write], or null
 * without it.
 */
class DefaultValueJsonAdapter<T>(
    private val defaultValue: T,
    private val write: ((JsonWriter, T?) -> Unit)? = null,
) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T {
        reader.skipValue()
        return defaultValue
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        write?.invoke(writer, value) ?: writer.nullValue()
    }
}
