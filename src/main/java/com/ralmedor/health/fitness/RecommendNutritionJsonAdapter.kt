/*
 * Converts RecommendNutrition to and from a JSON object with four integer names. A single Int
 * adapter, requested under the name "recommendCalorie", reads and writes all four values. In
 * fromJson every field starts at 0 and keeps that value when its name is absent or its value is
 * null, so {"recommendCalorie":2000} yields 2000, 0, 0, 0. toJson writes the four names in
 * declaration order.
 */
package com.ralmedor.health.fitness

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendNutritionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendNutrition>() {
    /**
     * The order here sets the indices 0 to 3 matched in fromJson; reordering these strings without
     * the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommendCalorie",
            "recommendProtein", "recommendCarb", "recommendFat")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "recommendCalorie")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RecommendNutrition").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendNutrition {
        var recommendCalorie: Int = 0
        var recommendProtein: Int = 0
        var recommendCarb: Int = 0
        var recommendFat: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1 and are skipped below, so extra fields in the input do
            // not fail parsing.
            when (reader.selectName(options)) {
                0 -> {
                    recommendCalorie = intAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    recommendProtein = intAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    recommendCarb = intAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    recommendFat = intAdapter.fromJson(reader) ?: continue
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, whatever its type, and leaves the reader at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendNutrition(
                recommendCalorie = recommendCalorie,
                recommendProtein = recommendProtein,
                recommendCarb = recommendCarb,
                recommendFat = recommendFat
            )
    }

    override fun toJson(writer: JsonWriter, value: RecommendNutrition?) {
        // Throws rather than writing null; wrap the adapter with nullSafe() where the value may be
        // absent.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendCalorie")
        intAdapter.toJson(writer, value.recommendCalorie)
        writer.name("recommendProtein")
        intAdapter.toJson(writer, value.recommendProtein)
        writer.name("recommendCarb")
        intAdapter.toJson(writer, value.recommendCarb)
        writer.name("recommendFat")
        intAdapter.toJson(writer, value.recommendFat)
        writer.endObject()
    }
}
