/*
 * Converts SheetInfo to and from a flat JSON object with five fields, using adapters looked up
 * once from the given Moshi. fromJson matches each key against the options table and reads it with
 * the adapter for its type. No field is required, so absent ones keep zero or empty defaults.
 */
package com.vallenix.android.business.question.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SheetInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SheetInfo>() {
    /**
     * The capacity 31 is exactly the length of the result: 21 prefix characters, 9 for the type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SheetInfo").append(')')
    }

    /**
     * selectName returns the index of the matched name in this list, so this order must match
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "id",
            "difficulty", "questionCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "difficulty")

    override fun fromJson(reader: JsonReader): SheetInfo {
        // These defaults stay when a key is absent or its adapter yields null: 0, empty string,
        // 0L, 0.0 and 0.
        var type = 0
        var name = ""
        var id = 0L
        var difficulty = 0.0
        var questionCount = 0
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their value, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result jumps to the next key and leaves the default in place, and a
                // repeated key overwrites the earlier value.
                0 -> type = intAdapter.fromJson(reader) ?: continue@loop
                1 -> name = stringAdapter.fromJson(reader) ?: continue@loop
                2 -> id = longAdapter.fromJson(reader) ?: continue@loop
                3 -> difficulty = doubleAdapter.fromJson(reader) ?: continue@loop
                4 -> questionCount = intAdapter.fromJson(reader) ?: continue@loop
            }
        }
        reader.endObject()
        return SheetInfo(
                type = type,
                name = name,
                id = id,
                difficulty = difficulty,
                questionCount = questionCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: SheetInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable "
                    + "values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("difficulty")
        doubleAdapter.toJson(writer, value_.difficulty)
        writer.name("questionCount")
        intAdapter.toJson(writer, value_.questionCount)
        writer.endObject()
    }
}
