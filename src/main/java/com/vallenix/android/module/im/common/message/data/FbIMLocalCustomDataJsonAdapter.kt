/*
 * Converts FbIMLocalCustomData to and from a JSON object that holds a single optional label array,
 * skipping any other keys on read.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FbIMLocalCustomDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FbIMLocalCustomData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label")
    /**
     * Int::class.javaObjectType supplies the boxed Integer class, because list elements are boxed
     * and the parameterized type must name that class.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "label")

    /**
     * The capacity of 41 is 21 characters for the prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FbIMLocalCustomData").append(')')
    }

    override fun fromJson(reader: JsonReader): FbIMLocalCustomData {
        reader.beginObject()
        var label: List<Int>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableListOfIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing label key and a JSON null both give label null, while an empty array gives an
        // empty list.
        return FbIMLocalCustomData(
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FbIMLocalCustomData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableListOfIntAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
