/*
 * Converts MealRecord to and from a JSON object with an id, a food name, a calorie count and an
 * image id. No field is required: any field that is absent or read as null keeps its default, so
 * {} yields id 0, two empty strings and calorie 0. Writing always emits the four names in one
 * fixed order.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MealRecordJsonAdapter(moshi: Moshi) : JsonAdapter<MealRecord>() {

    /**
     * Index order must match cases 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("recordId", "foodName", "calorie", "imageId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "recordId")

    /**
     * This one String adapter serves both foodName and imageId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "foodName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(), "calorie")

    override fun fromJson(reader: JsonReader): MealRecord {
        var recordId: Long = 0
        var foodName: String = ""
        var calorie: Int = 0
        var imageId: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated name overwrites the earlier value unless the new one reads as
                    // null.
                    longAdapter.fromJson(reader)?.let { recordId = it }
                }
                1 -> {
                    stringAdapter.fromJson(reader)?.let { foodName = it }
                }
                2 -> {
                    intAdapter.fromJson(reader)?.let { calorie = it }
                }
                3 ->{
                    stringAdapter.fromJson(reader)?.let { imageId = it }
                }
                -1 -> {
                    reader.skipName()
                    // selectName leaves the unmatched name unread, so skipName and then skipValue
                    // must both run.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MealRecord(
            recordId = recordId,
            foodName = foodName,
            calorie = calorie,
            imageId = imageId
        )
    }

    override fun toJson(writer: JsonWriter, value: MealRecord?) {
        // A null value is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recordId")
        longAdapter.toJson(writer, value.recordId)
        writer.name("foodName")
        stringAdapter.toJson(writer, value.foodName)
        writer.name("calorie")
        intAdapter.toJson(writer, value.calorie)
        writer.name("imageId")
        stringAdapter.toJson(writer, value.imageId)
        writer.endObject()
    }

    override fun toString(): String {
        // 32 is the exact length of the resulting text.
        return (StringBuilder(32)).append("GeneratedJsonAdapter(").append("MealRecord").append(')').toString()
    }
}
