/*
 * Converts IngredientItem to and from a JSON object with a name and five integer fields, using
 * String and Int adapters obtained from the given Moshi instance. Reading matches each name by its
 * index in the options table, and a field that is absent or read as null keeps its default.
 * Writing always emits all six names in one fixed order.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IngredientItemJsonAdapter(moshi: Moshi) : JsonAdapter<IngredientItem>() {

    /**
     * The order here fixes the index that selectName returns, so it must match cases 0 to 5 in
     * fromJson; for example, "carb" yields 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ingredientName", "ingredientType", "ingredientWeight", "protein", "carb", "fat")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ingredientName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ingredientType")

    override fun fromJson(reader: JsonReader): IngredientItem {
        // These are the defaults: {"fat": 9} decodes to an empty name, zeros elsewhere and fat 9.
        var ingredientName: String = ""
        var ingredientType: Int = 0
        var ingredientWeight: Int = 0
        var protein: Int = 0
        var carb: Int = 0
        var fat: Int = 0

        reader.beginObject()

        // A repeated name overwrites the earlier value unless the new one reads as null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stringAdapter.fromJson(reader)?.let { ingredientName = it }
                }
                1 -> {
                    intAdapter.fromJson(reader)?.let { ingredientType = it }
                }
                2 -> {
                    intAdapter.fromJson(reader)?.let { ingredientWeight = it }
                }
                3 -> {
                    intAdapter.fromJson(reader)?.let { protein = it }
                }
                4 -> {
                    intAdapter.fromJson(reader)?.let { carb = it }
                }
                5 -> {
                    intAdapter.fromJson(reader)?.let { fat = it }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName and then skipValue
                    // must both run to pass over the whole pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IngredientItem(
            ingredientName = ingredientName,
            ingredientType = ingredientType,
            ingredientWeight = ingredientWeight,
            protein = protein,
            carb = carb,
            fat = fat
        )
    }

    override fun toJson(writer: JsonWriter, value: IngredientItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ingredientName")
        stringAdapter.toJson(writer, value.ingredientName)
        writer.name("ingredientType")
        intAdapter.toJson(writer, value.ingredientType)
        writer.name("ingredientWeight")
        intAdapter.toJson(writer, value.ingredientWeight)
        writer.name("protein")
        intAdapter.toJson(writer, value.protein)
        writer.name("carb")
        intAdapter.toJson(writer, value.carb)
        writer.name("fat")
        intAdapter.toJson(writer, value.fat)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 36 is the exact result length: 21 prefix characters, 14 for the class name and
        // 1 for the closing parenthesis.
        return (StringBuilder(36)).append("GeneratedJsonAdapter(").append("IngredientItem").append(')').toString()
    }
}
