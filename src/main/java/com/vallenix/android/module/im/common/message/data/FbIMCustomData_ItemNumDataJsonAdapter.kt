/*
 * Converts between a JSON object and FbIMCustomData.ItemNumData using Moshi. fromJson matches keys
 * against the two-name options table to fill itemName and times, and toJson writes both keys back
 * in the same order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_ItemNumDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<FbIMCustomData.ItemNumData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("itemName", "times")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "times")

    override fun toString(): String {
        // 48 is 21 prefix characters, plus 26 for the type name, plus 1 for the parenthesis.
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("FbIMCustomData.ItemNumData")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.ItemNumData {
        var times = 0

        reader.beginObject()
        // itemName starts as an empty string, and each read keeps that value when the adapter
        // yields null. It is therefore never null, so the !! below does not fail on a missing key.
        var itemName: String? = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemName = stringAdapter.fromJson(reader) ?: itemName
                1 -> times = intAdapter.fromJson(reader) ?: times
                -1 -> {
                    // An unmatched key is skipped together with its value, so the loop stays
                    // aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.ItemNumData(itemName!!, times)
    }

    override fun toJson(writer: JsonWriter, value_: FbIMCustomData.ItemNumData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemName")
        stringAdapter.toJson(writer, value_.itemName)

        writer.name("times")
        intAdapter.toJson(writer, value_.times)

        writer.endObject()
    }
}
