/*
 * Converts FoodComposition values to and from JSON objects with fourteen fixed keys, handing each
 * value to an adapter taken from the supplied Moshi instance. fromJson matches each key by its
 * index in options, stores the value in a local that starts at zero, the empty string or null, and
 * builds the object once the closing brace is read. toJson writes all fourteen keys in the same
 * order as options. nutrition and otherInfo are the only keys that must be present; the other keys
 * keep their starting values when absent.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class FoodCompositionJsonAdapter(moshi: Moshi) : JsonAdapter<FoodComposition>() {
    /**
     * The position of each name here is the number matched in fromJson, so reordering or inserting
     * a name shifts every branch; for example "mealType" is index 3 and lands in the mealType
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recordId", "imageId", "foodName", "mealType", "mealTime", "calorie", "protein", "carb", "fat", "totalWeight", "nutrition", "otherInfo", "createdTime", "updatedTime"
    )
    /**
     * One adapter serves all four Long properties (recordId, mealTime, createdTime, updatedTime);
     * the trailing name is only the first property that uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "recordId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imageId")
    /**
     * Shared by the six Int properties, from mealType through totalWeight.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "mealType")
    private val ingredientAdapter: JsonAdapter<Ingredient> = moshi.adapter(Ingredient::class.java,
        emptySet(), "nutrition")
    private val otherInfoAdapter: JsonAdapter<OtherInfo> = moshi.adapter(OtherInfo::class.java,
        emptySet(), "otherInfo")

    /**
     * The capacity 37 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 15 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("FoodComposition").append(')')
        }
    }

    /**
     * Expects the reader to be positioned at the start of an object. A key that appears twice is
     * read twice, and the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): FoodComposition {
        var recordId: Long = 0L
        var imageId: String = ""
        var foodName: String = ""
        var mealType: Int = 0
        var mealTime: Long = 0L
        var calorie: Int = 0
        var protein: Int = 0
        var carb: Int = 0
        var fat: Int = 0
        var totalWeight: Int = 0
        var nutrition: Ingredient? = null
        var otherInfo: OtherInfo? = null
        var createdTime: Long = 0L
        var updatedTime: Long = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // The name and its value must both be skipped so that the reader stays on key
                    // and value boundaries for the next loop.
                    reader.skipValue()
                }
                // If the adapter returns null, the elvis keeps the value held before this key was
                // read.
                0 -> recordId = longAdapter.fromJson(reader)?.toLong() ?: recordId
                1 -> imageId = stringAdapter.fromJson(reader) ?: imageId
                2 -> foodName = stringAdapter.fromJson(reader) ?: foodName
                3 -> mealType = intAdapter.fromJson(reader)?.toInt() ?: mealType
                4 -> mealTime = longAdapter.fromJson(reader)?.toLong() ?: mealTime
                5 -> calorie = intAdapter.fromJson(reader)?.toInt() ?: calorie
                6 -> protein = intAdapter.fromJson(reader)?.toInt() ?: protein
                7 -> carb = intAdapter.fromJson(reader)?.toInt() ?: carb
                8 -> fat = intAdapter.fromJson(reader)?.toInt() ?: fat
                9 -> totalWeight = intAdapter.fromJson(reader)?.toInt() ?: totalWeight
                // A null result throws only while no earlier nutrition has been read; after a
                // non-null value, a later null keeps that value.
                10 -> nutrition = ingredientAdapter.fromJson(reader) ?: if (nutrition == null) {
                    throw Util.unexpectedNull("nutrition",
                        "nutrition", reader)
                } else nutrition

                11 -> otherInfo = otherInfoAdapter.fromJson(reader) ?: if (otherInfo == null) {
                    throw Util.unexpectedNull(
                        "otherInfo", "otherInfo", reader)
                } else otherInfo

                12 -> createdTime = longAdapter.fromJson(reader)?.toLong() ?: createdTime
                13 -> updatedTime = longAdapter.fromJson(reader)?.toLong() ?: updatedTime
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing document continues
        // after this object.
        reader.endObject()
        // An absent key for a number or string falls back to 0 or "", but an absent nutrition or
        // otherInfo throws missingProperty here.
        return FoodComposition(
            recordId = recordId,
            imageId = imageId,
            foodName = foodName,
            mealType = mealType,
            mealTime = mealTime,
            calorie = calorie,
            protein = protein,
            carb = carb,
            fat = fat,
            totalWeight = totalWeight,
            nutrition = nutrition ?: throw Util.missingProperty("nutrition", "nutrition",
                reader),
            otherInfo = otherInfo ?: throw Util.missingProperty("otherInfo", "otherInfo",
                reader),
            createdTime = createdTime,
            updatedTime = updatedTime
        )
    }

    /**
     * A null value is rejected with an exception, so callers that need to write null must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, foodComposition: FoodComposition?) {
        if (foodComposition == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recordId")
        longAdapter.toJson(writer, foodComposition.recordId.toLong())
        writer.name("imageId")
        stringAdapter.toJson(writer, foodComposition.imageId)
        writer.name("foodName")
        stringAdapter.toJson(writer, foodComposition.foodName)
        writer.name("mealType")
        intAdapter.toJson(writer, foodComposition.mealType)
        writer.name("mealTime")
        longAdapter.toJson(writer, foodComposition.mealTime.toLong())
        writer.name("calorie")
        intAdapter.toJson(writer, foodComposition.calorie)
        writer.name("protein")
        intAdapter.toJson(writer, foodComposition.protein)
        writer.name("carb")
        intAdapter.toJson(writer, foodComposition.carb)
        writer.name("fat")
        intAdapter.toJson(writer, foodComposition.fat)
        writer.name("totalWeight")
        intAdapter.toJson(writer, foodComposition.totalWeight)
        writer.name("nutrition")
        // Nested objects are written by their own adapters, in place under this key.
        ingredientAdapter.toJson(writer, foodComposition.nutrition)
        writer.name("otherInfo")
        otherInfoAdapter.toJson(writer, foodComposition.otherInfo)
        writer.name("createdTime")
        longAdapter.toJson(writer, foodComposition.createdTime.toLong())
        writer.name("updatedTime")
        longAdapter.toJson(writer, foodComposition.updatedTime.toLong())
        writer.endObject()
    }
}
