/*
 * Reads and writes FoodDailyShare as a JSON object with the keys shareMessage and shareImageId,
 * using one String adapter for both. fromJson skips keys it does not know, and a repeated key
 * replaces the earlier value. A missing key leaves the empty string, so neither key is required.
 * toJson always writes both keys and rejects a null value.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

internal class FoodDailyShareJsonAdapter(moshi: Moshi) : JsonAdapter<FoodDailyShare>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shareMessage", "shareImageId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "shareMessage")

    override fun toString(): String {
        // 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for "FoodDailyShare" and 1
        // for ")".
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("FoodDailyShare").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FoodDailyShare {
        var shareMessage: String = ""
        var shareImageId: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter returns null, the current value is kept, which is "" unless the
                // key appeared earlier.
                0 -> shareMessage = stringAdapter.fromJson(reader) ?: shareMessage
                1 -> shareImageId = stringAdapter.fromJson(reader) ?: shareImageId
            }
        }
        reader.endObject()
        return FoodDailyShare(
            shareMessage = shareMessage,
            shareImageId = shareImageId
        )
    }

    /**
     * Both strings are written even when they are empty; a null value throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, foodDailyShare: FoodDailyShare?) {
        if (foodDailyShare == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shareMessage")
        stringAdapter.toJson(writer, foodDailyShare.shareMessage)
        writer.name("shareImageId")
        stringAdapter.toJson(writer, foodDailyShare.shareImageId)
        writer.endObject()
    }
}
