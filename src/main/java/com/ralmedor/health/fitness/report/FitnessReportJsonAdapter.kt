/*
 * Converts FitnessReport to and from a JSON object with Moshi. The constructor fetches one adapter
 * per value type and keeps it, and fromJson and toJson route every property through those
 * adapters. Reading matches each key by index against a fixed option list, so the option order and
 * the when branches must stay in step. Numeric properties fall back to zero when absent, while the
 * two lists and foodDiversity must appear with a non-null value.
 */
package com.ralmedor.health.fitness.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * type adapter for [FitnessReport] through Moshi adapter mechanism
 */
@Suppress("unused")
class FitnessReportJsonAdapter(moshi: Moshi) : JsonAdapter<FitnessReport>() {
    /**
     * 记住明确的 index 值
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "startTime", "endTime", "initWeight", "currentWeight", "targetWeight", "totalIntakeCalories", "totalBurnedCalories", "nutritionDayInfos", "stepsDayInfos", "foodDiversity")
    /**
     * 用于属性序列化和反序列化的适配器
     *
     */
    private val longAdapter: JsonAdapter<Long>
    /**
     * Shared by initWeight, currentWeight and targetWeight; longAdapter likewise serves all three
     * Long properties.
     */
    private val floatAdapter: JsonAdapter<Float>
    private val intAdapter: JsonAdapter<Int>
    private val listOfNutritionDayInfoAdapter: JsonAdapter<List<NutritionDayInfo>>
    private val listOfStepsDayInfoAdapter: JsonAdapter<List<StepsDayInfo>>
    private val foodDiversityAdapter: JsonAdapter<FoodDiversity>

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "FitnessReport" + ')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FitnessReport {
        // Primitive locals start at zero and are never checked later, so a missing userId, time,
        // weight or calorie key yields 0 or 0f in the result rather than an error.
        var userId: Long = 0
        var startTime: Long = 0
        var endTime: Long = 0
        var initWeight = 0f
        var currentWeight = 0f
        var targetWeight = 0f
        var totalIntakeCalories = 0
        var totalBurnedCalories = 0
        // The list and object locals start null so that the end of the loop can tell a property
        // that never appeared from one that was read.
        var nutritionDayInfos: List<NutritionDayInfo>? = null
        var stepsDayInfos: List<StepsDayInfo>? = null
        var foodDiversity: FoodDiversity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, from 0 for userId to 10 for
            // foodDiversity, or -1 for an unlisted key; reordering options without renumbering
            // these branches would fill the wrong properties.
            when (reader.selectName(options)) {
                0 -> {
                    val boxedValue = longAdapter.fromJson(reader)
                    // If the adapter yields null, continue moves to the next key and the property
                    // keeps its earlier value, or 0 if none was read; a repeated key otherwise
                    // overwrites the earlier value.
                    userId = boxedValue ?: continue
                }
                1 ->  {
                    val boxedValue = longAdapter.fromJson(reader)
                    startTime = boxedValue ?: continue
                }
                2 -> {
                    val boxedValue = longAdapter.fromJson(reader)
                    endTime = boxedValue ?: continue
                }
                3 -> {
                    val boxedValue = floatAdapter.fromJson(reader)
                    initWeight = boxedValue ?: continue
                }
                4 -> {
                    val boxedValue = floatAdapter.fromJson(reader)
                    currentWeight = boxedValue ?: continue
                }
                5 -> {
                    val boxedValue = floatAdapter.fromJson(reader)
                    targetWeight = boxedValue ?: continue
                }
                6 -> {
                    val boxedValue = intAdapter.fromJson(reader)
                    totalIntakeCalories = boxedValue ?: continue
                }
                7 -> {
                    val boxedValue = intAdapter.fromJson(reader)
                    totalBurnedCalories = boxedValue ?: continue
                }
                8 -> {
                    val boxedValue = listOfNutritionDayInfoAdapter.fromJson(reader)
                    // A non-null list replaces any earlier one. A null list is an error only when
                    // no list was read yet, so {"nutritionDayInfos": null} alone throws, while a
                    // null repeat after a real list is ignored.
                    nutritionDayInfos = if (boxedValue != null) {
                        boxedValue
                    } else if (nutritionDayInfos == null) {
                        throw Util.unexpectedNull(
                            "nutritionDayInfos", "nutritionDayInfos", reader
                        )
                    } else {
                        // A later null keeps the value read before.
                        continue
                    }
                }
                9 -> {
                    val boxedValue = listOfStepsDayInfoAdapter.fromJson(reader)
                    // Same rule as nutritionDayInfos: a null first value throws, and a null later
                    // value keeps the earlier list.
                    stepsDayInfos = if (boxedValue != null) {
                        boxedValue
                    } else if (stepsDayInfos == null) {
                        throw Util.unexpectedNull(
                            "stepsDayInfos", "stepsDayInfos", reader
                        )
                    } else {
                        continue
                    }
                }
                10 -> {
                    val boxedValue = foodDiversityAdapter.fromJson(reader)
                    // Same rule again for the single FoodDiversity object.
                    foodDiversity = if (boxedValue != null) {
                        boxedValue
                    } else if (foodDiversity == null) {
                        throw Util.unexpectedNull("foodDiversity", "foodDiversity", reader)
                    } else {
                        continue
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue drops the value, whatever its shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three non-numeric properties are checked. One that is still null means its key
        // never appeared, because a null value would already have thrown.
        return FitnessReport(
            userId = userId,
            startTime = startTime,
            endTime = endTime,
            initWeight = initWeight,
            currentWeight = currentWeight,
            targetWeight = targetWeight,
            totalIntakeCalories = totalIntakeCalories,
            totalBurnedCalories = totalBurnedCalories,
            nutritionDayInfos = nutritionDayInfos ?: throw Util.missingProperty(
                "nutritionDayInfos", "nutritionDayInfos", reader
            ),
            stepsDayInfos = stepsDayInfos ?: throw Util.missingProperty("stepsDayInfos", "stepsDayInfos", reader),
            foodDiversity = foodDiversity ?: throw Util.missingProperty("foodDiversity", "foodDiversity", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FitnessReport?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Writes all eleven keys on every call, in the same order as the options list; numeric
        // properties appear in the output even when they are zero.
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.name("startTime")
        longAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value.endTime)
        writer.name("initWeight")
        floatAdapter.toJson(writer, value.initWeight)
        writer.name("currentWeight")
        floatAdapter.toJson(writer, value.currentWeight)
        writer.name("targetWeight")
        floatAdapter.toJson(writer, value.targetWeight)
        writer.name("totalIntakeCalories")
        intAdapter.toJson(writer, value.totalIntakeCalories)
        writer.name("totalBurnedCalories")
        intAdapter.toJson(writer, value.totalBurnedCalories)
        writer.name("nutritionDayInfos")
        listOfNutritionDayInfoAdapter.toJson(writer, value.nutritionDayInfos)
        writer.name("stepsDayInfos")
        listOfStepsDayInfoAdapter.toJson(writer, value.stepsDayInfos)
        writer.name("foodDiversity")
        foodDiversityAdapter.toJson(writer, value.foodDiversity)
        writer.endObject()
    }

    /**
     * Every adapter field lacks an initializer, so each must be assigned here before the adapter
     * is used.
     */
    init {
        // Long::class.java is the primitive long class, matching the non-null Long properties; one
        // lookup serves all three, so only the first property name is passed.
        longAdapter = moshi.adapter(
            Long::class.java, emptySet(), "userId"
        )
        floatAdapter = moshi.adapter(
            Float::class.java, emptySet(), "initWeight"
        )
        intAdapter = moshi.adapter(
            Int::class.java, emptySet(), "totalIntakeCalories"
        )
        // Erasure leaves List::class.java without an element type, so Types.newParameterizedType
        // builds List<NutritionDayInfo> for Moshi to resolve an element-aware adapter.
        listOfNutritionDayInfoAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java, NutritionDayInfo::class.java
            ), emptySet(), "nutritionDayInfos"
        )
        listOfStepsDayInfoAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java, StepsDayInfo::class.java
            ), emptySet(), "stepsDayInfos"
        )
        foodDiversityAdapter = moshi.adapter(FoodDiversity::class.java, emptySet(), "foodDiversity")
    }
}
