/*
 * Converts NutritionDayInfo to and from a JSON object with the keys date, calorie, protein, carb
 * and fat. Reading matches each key to its position in options and keeps a default for any key
 * that is missing. Unknown keys are skipped. Writing always puts out all five keys in a fixed
 * order.
 */
package com.ralmedor.health.fitness.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NutritionDayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NutritionDayInfo>() {
    /**
     * The order of these names sets the indices that fromJson's when branches match, so changing
     * one means changing the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "calorie", "protein",
            "carb", "fat")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "date")

    /**
     * This one Int adapter serves all four numeric fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "calorie")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("NutritionDayInfo").append(')') }

    override fun fromJson(reader: JsonReader): NutritionDayInfo {
        // A missing key keeps its default: for example, an object with only calorie 500 and fat 20
        // gives protein 0 and carb 0.
        var date = ""
        var calorie = 0
        var protein = 0
        var carb = 0
        var fat = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one; a name that is not
            // in options selects -1.
            when (reader.selectName(options)) {
                0 -> date = stringAdapter.fromJson(reader) ?: date
                1 -> calorie = intAdapter.fromJson(reader) ?: calorie
                2 -> protein = intAdapter.fromJson(reader) ?: protein
                3 -> carb = intAdapter.fromJson(reader) ?: carb
                4 -> fat = intAdapter.fromJson(reader) ?: fat
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped so the reader lands on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NutritionDayInfo(
            date = date,
            calorie = calorie,
            protein = protein,
            carb = carb,
            fat = fat,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NutritionDayInfo?) {
        if (value_ == null) {
            // Only a non-null value can be written; writing null throws here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("calorie")
        intAdapter.toJson(writer, value_.calorie)
        writer.name("protein")
        intAdapter.toJson(writer, value_.protein)
        writer.name("carb")
        intAdapter.toJson(writer, value_.carb)
        writer.name("fat")
        intAdapter.toJson(writer, value_.fat)
        writer.endObject()
    }
}
