/*
 * Reads and writes TouristInfo as a JSON object with keys uid and touristToken, using Long and
 * String adapters from the given Moshi. The index 0 or 1 returned by selectName picks which local
 * to fill, so the branches must follow the order in options.
 */
package com.ralmedor.android.health.common.user.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 *  TouristInfo 的 Moshi JsonAdapter
 */
class TouristInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TouristInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "touristToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "uid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "touristToken")

    /**
     * 21 + 11 + 1 characters gives the exact capacity of 33.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TouristInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): TouristInfo {
        var uid: Long = 0L
        var touristToken: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No key is required: a missing or null-read uid stays 0L, and a missing token
                // stays an empty string.
                0 -> longAdapter.fromJson(reader)?.let { uid = it }
                1 -> stringAdapter.fromJson(reader)?.let { touristToken = it }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TouristInfo(uid, touristToken)
    }

    override fun toJson(writer: JsonWriter, value: TouristInfo?) {
        // A null input is rejected rather than written as JSON null, and the message points to
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        longAdapter.toJson(writer, value.uid)
        writer.name("touristToken")
        stringAdapter.toJson(writer, value.touristToken)
        writer.endObject()
    }
}
