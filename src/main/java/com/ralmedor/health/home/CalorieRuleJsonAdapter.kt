/*
 * Converts CalorieRule to and from JSON for Moshi. It is written in the form of Moshi's generated
 * adapters. fromJson matches each key to an index in options and hands the value to the string or
 * string-list adapter; it skips unknown keys. toJson writes title, then calculationDesc.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CalorieRuleJsonAdapter(moshi: Moshi) : JsonAdapter<CalorieRule>() {
    /**
     * The index order must match the when branches in fromJson: 0 is title, 1 is calculationDesc.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "calculationDesc")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "calculationDesc"
    )

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("CalorieRule").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CalorieRule {
        // A missing or null title leaves this empty-string default in place, so title never causes
        // a failure.
        var title: String = ""
        var calculationDesc: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: title
                // A JSON null keeps any value read earlier and throws only if none has been read
                // yet.
                1 -> calculationDesc = listOfStringAdapter.fromJson(reader)
                    ?: calculationDesc
                    ?: throw Util.unexpectedNull(
                        "calculationDesc", "calculationDesc",
                        reader
                    )
                else -> {
                    // Unknown keys are dropped along with their whole value, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the calculationDesc key never appears, missingProperty throws here.
        return CalorieRule(
            title = title,
            calculationDesc = calculationDesc ?: throw Util.missingProperty(
                "calculationDesc",
                "calculationDesc", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CalorieRule?) {
        if (value_ == null) {
            // Nullable values have to go through the adapter's nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("calculationDesc")
        listOfStringAdapter.toJson(writer, value_.calculationDesc)
        writer.endObject()
    }
}
