/*
 * Converts MealGroup to and from a JSON object with a name, a meal type code, a calorie total and
 * a MealRecord list, using adapters taken from the given Moshi instance. When reading, the three
 * scalar fields keep their defaults if absent or read as null, while mealRecords is required.
 * Writing always emits the four names in one fixed order.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MealGroupJsonAdapter(moshi: Moshi) : JsonAdapter<MealGroup>() {

    /**
     * Index order must match cases 0 to 3 in fromJson; for example, "totalCalorie" maps to 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("groupName", "mealType", "totalCalorie", "mealRecords")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "mealType")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "totalCalorie")

    private val listOfMealRecordAdapter: JsonAdapter<List<MealRecord>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MealRecord::class.java
            ), emptySet(), "mealRecords"
        )

    override fun fromJson(reader: JsonReader): MealGroup {
        // These are the defaults: {"mealRecords": []} decodes to an empty name, type 0, total 0f
        // and no records.
        var groupName: String = ""
        var mealType: Int = 0
        var totalCalorie: Float = 0f
        var mealRecords: List<MealRecord>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    groupName = stringAdapter.fromJson(reader) ?: run {
                        groupName
                    }
                1 ->
                    mealType = intAdapter.fromJson(reader) ?: run {
                        mealType
                    }
                2 ->
                    totalCalorie = floatAdapter.fromJson(reader) ?: run {
                        totalCalorie
                    }
                3 ->
                    // A null value keeps an earlier one; with none set yet it is an error.
                    mealRecords = listOfMealRecordAdapter.fromJson(reader) ?: run {
                        // For example, {"mealRecords": null} throws here, while a null after an
                        // earlier list keeps that list.
                        mealRecords ?: throw Util.unexpectedNull("mealRecords", "mealRecords", reader)
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves the unmatched name unread, so both skips are needed to
                    // pass over the pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing list throws here, and only after endObject has consumed the whole object.
        return MealGroup(
            groupName = groupName,
            mealType = mealType,
            totalCalorie = totalCalorie,
            mealRecords = mealRecords ?: throw Util.missingProperty("mealRecords", "mealRecords", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MealGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupName")
        stringAdapter.toJson(writer, value.groupName)
        writer.name("mealType")
        intAdapter.toJson(writer, value.mealType)
        writer.name("totalCalorie")
        floatAdapter.toJson(writer, value.totalCalorie)
        writer.name("mealRecords")
        listOfMealRecordAdapter.toJson(writer, value.mealRecords)
        writer.endObject()
    }

    override fun toString(): String {
        // 31 is the exact length of the resulting text.
        return (StringBuilder(31)).append("GeneratedJsonAdapter(").append("MealGroup").append(')').toString()
    }
}
