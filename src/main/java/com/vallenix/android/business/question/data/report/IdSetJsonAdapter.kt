/*
 * Reads and writes IdSet as a JSON object with one required ids array. The array goes through a
 * Moshi set adapter, and any other keys are skipped.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdSet>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    /**
     * Moshi builds Set values as a LinkedHashSet, so repeated strings collapse and first-seen
     * order is kept: ["a","b","a"] becomes a set of "a" and "b".
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
            "ids")

    override fun fromJson(reader: JsonReader): IdSet {
        reader.beginObject()
        var ids: Set<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value keeps the previously read one; it only fails if none was read yet.
                    val value = setOfStringAdapter.fromJson(reader)
                    if (value != null) {
                        ids = value
                    } else if (ids == null) {
                        throw Util.unexpectedNull("ids", "ids", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both {} and {"ids":null} fail to read: the first fails at this point, the second
        // earlier, inside the loop.
        return IdSet(
                ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
        )
    }

    /**
     * A null IdSet throws; any non-null value is written as {"ids":[...]}.
     */
    override fun toJson(writer: JsonWriter, value: IdSet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        setOfStringAdapter.toJson(writer, value.ids)
        writer.endObject()
    }

    /**
     * 27 is the length of "GeneratedJsonAdapter(IdSet)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("IdSet").append(')')
    }
}
