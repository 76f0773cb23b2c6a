/*
 * Converts SocketMessage to and from a JSON object with payload and type keys. fromJson matches
 * key names against options and passes each value to one of two adapters that are looked up once
 * in the constructor. It then copies the results onto a new SocketMessage. toJson writes both keys
 * in a fixed order.
 */
package com.vallenix.android.business.ke.socket

import com.vallenix.json.JsonString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocketMessageJsonAdapter(moshi: Moshi) : JsonAdapter<SocketMessage>() {
    /**
     * selectName returns the index in this list, so in fromJson 0 means payload, 1 means type and
     * -1 means an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payload", "type")

    /**
     * Looked up with the JsonString qualifier, matching the annotation on SocketMessage.payload.
     */
    private val stringAtJsonStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(JsonString()),
            "payload")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("SocketMessage")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SocketMessage {
        reader.beginObject()
        var payload: String = ""

        var type: String? = null
        var type_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for payload leaves the empty-string default in place.
                    stringAtJsonStringAdapter.fromJson(reader)?.let {
                        payload = it
                    }
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    type_set = true
                }
            }
        }
        reader.endObject()
        val result = SocketMessage()
        result.payload = payload
        if (type_set) {
            result.type = type
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: SocketMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payload")
        stringAtJsonStringAdapter.toJson(writer, value.payload)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
