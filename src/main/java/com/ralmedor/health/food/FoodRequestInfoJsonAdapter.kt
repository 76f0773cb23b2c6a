/*
 * Reads and writes FoodRequestInfo as a JSON object with the keys imageId and mealType, each
 * handled by its own adapter from Moshi. fromJson loops over the keys, matching them by their
 * position in options and skipping any unlisted key with its value. A missing key leaves "" or 0,
 * so neither key is required, and a repeated key overwrites the earlier value. toJson writes both
 * keys in a fixed order and refuses a null value.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

internal class FoodRequestInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FoodRequestInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageId", "mealType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "mealType")

    override fun toString(): String {
        // 37 equals 21 for "GeneratedJsonAdapter(", 15 for "FoodRequestInfo" and 1 for ")".
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("FoodRequestInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FoodRequestInfo {
        var imageId: String = ""
        var mealType: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imageId = stringAdapter.fromJson(reader) ?: imageId
                // If the adapter returns null, mealType keeps its earlier value, starting at 0.
                1 -> mealType = intAdapter.fromJson(reader)?.toInt() ?: mealType
            }
        }
        reader.endObject()
        return FoodRequestInfo(
            imageId = imageId,
            mealType = mealType
        )
    }

    /**
     * Throws on null rather than writing a JSON null; use nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, foodRequestInfo: FoodRequestInfo?) {
        if (foodRequestInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageId")
        stringAdapter.toJson(writer, foodRequestInfo.imageId)
        writer.name("mealType")
        intAdapter.toJson(writer, foodRequestInfo.mealType)
        writer.endObject()
    }
}
