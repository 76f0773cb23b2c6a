/*
 * Moshi adapter that reads and writes CombineKey as a JSON object. fromJson matches each field
 * name against a prebuilt Options table, passes the value to an Int or String adapter taken from
 * the Moshi instance, and skips any name it does not know. toJson always writes both fields.
 */
package com.vallenix.android.business.question.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

@Suppress("USELESS_ELVIS")
class CombineKeyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombineKey>() {
    /**
     * The order of names sets the indices that selectName returns: sheetType is 0 and combineKey
     * is 1. The when branches in fromJson must use the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sheetType",
            "combineKey")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "sheetType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "combineKey")

    /**
     * 32 is only the starting capacity of the builder. The result is always
     * "GeneratedJsonAdapter(CombineKey)".
     */
    override fun toString(): String {
        @Suppress("NAME_SHADOWING")
        return buildString(32) {
      	append("GeneratedJsonAdapter(").append("CombineKey").append(')')
        	}
    }

    override fun fromJson(reader: JsonReader): CombineKey {
        // Missing or null fields keep their default values
        var sheetType: Int = 0
        var combineKey: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options. Both the name and its value are skipped, so
            // extra fields do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter returns null, the elvis keeps the value already held, for example
                // the starting 0.
                0 -> sheetType = intAdapter.fromJson(reader) ?: sheetType
                1 -> combineKey = stringAdapter.fromJson(reader) ?: combineKey
            }
        }
        reader.endObject()
        var result = CombineKey(
            sheetType = sheetType,
            combineKey = combineKey
            )
        return result
    }

    override fun toJson(writer: JsonWriter, value: CombineKey?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in a fixed order, sheetType first and then combineKey.
        writer.beginObject()
        writer.name("sheetType")
        intAdapter.toJson(writer, value.sheetType)
        writer.name("combineKey")
        stringAdapter.toJson(writer, value.combineKey)
        writer.endObject()
    }
}
