/*
 * Converts DailyRecord to and from JSON for Moshi, and never rejects missing or null fields.
 * fromJson defaults date to an empty string and checked to false. It skips unknown keys. toJson
 * writes date, then checked.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyRecordJsonAdapter(moshi: Moshi) : JsonAdapter<DailyRecord>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "checked")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "date")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(kotlin.Boolean::class.java,
        emptySet(), "checked")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("DailyRecord").append(')')
        }

    override fun fromJson(reader: JsonReader): DailyRecord {
        var date: String = ""
        // checked starts as false and a JSON null keeps the current value, so {"date":"x"} yields
        // checked false; the fallback at construction only satisfies the non-null type.
        var checked: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or absent date keeps the empty-string default.
                0 -> date = stringAdapter.fromJson(reader) ?: date
                1 -> checked = booleanAdapter.fromJson(reader) ?: checked
                else -> {
                    reader.skipName()
                    // The unknown key and its value are both consumed so the reader stays on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DailyRecord(date = date, checked =
        checked ?: false)
    }

    override fun toJson(writer: JsonWriter, value_: DailyRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("checked")
        booleanAdapter.toJson(writer, value_.checked)
        writer.endObject()
    }
}
