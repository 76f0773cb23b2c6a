/*
 * Converts FoodDiversity to and from a JSON object with Moshi. The constructor fetches a nullable
 * String adapter and a Map<Int, Int> adapter. fromJson matches keys by index against options, and
 * toJson writes both keys in that order. The recommendation may be absent or null, but the map
 * must be present and non-null.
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
 * type adapter for [FoodDiversity] through Moshi adapter mechanism
 */
@Suppress("unused")
class FoodDiversityJsonAdapter(moshi: Moshi) : JsonAdapter<FoodDiversity>() {
    /**
     * 记住明确的 index 值
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("foodDiversityRecommend", "ingredientType2Weight")

    /**
     * 用于属性序列化和反序列化的适配器
     *
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    private val mapOfIntIntAdapter: JsonAdapter<Map<Int, Int>>

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "FoodDiversity" + ')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FoodDiversity {
        // foodDiversityRecommend needs no presence check: staying null when its key is missing is
        // a valid result.
        var foodDiversityRecommend: String? = null
        var ingredientType2Weight: Map<Int, Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the map, a null here is stored as it is, so a later null key
                    // overwrites an earlier text.
                    val temp = nullableStringAdapter.fromJson(reader)
                    foodDiversityRecommend = temp
                }
                1 -> {
                    val boxedValue = mapOfIntIntAdapter.fromJson(reader)
                    // A null map throws only if no map was read before; {"ingredientType2Weight":
                    // null} alone fails, while a null repeat after a map keeps that map.
                    ingredientType2Weight = if (boxedValue != null) {
                        boxedValue
                    } else if (ingredientType2Weight == null) {
                        throw Util.unexpectedNull(
                            "ingredientType2Weight", "ingredientType2Weight", reader
                        )
                    } else {
                        // A later null keeps the value read before.
                        continue
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName runs before
                    // skipValue discards the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A map that is still null here means its key never appeared, and missingProperty reports
        // that.
        return FoodDiversity(foodDiversityRecommend, ingredientType2Weight
            ?: throw Util.missingProperty(
                "ingredientType2Weight", "ingredientType2Weight", reader
            ))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FoodDiversity?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("foodDiversityRecommend")
        nullableStringAdapter.toJson(writer, value.foodDiversityRecommend)
        writer.name("ingredientType2Weight")
        mapOfIntIntAdapter.toJson(writer, value.ingredientType2Weight)
        writer.endObject()
    }

    init {
        nullableStringAdapter = moshi.adapter(
            String::class.java, emptySet(), "foodDiversityRecommend"
        )
        // java.lang.Integer is used for both map type arguments because Int::class.java would be
        // the primitive int, which cannot be a type argument of Map.
        mapOfIntIntAdapter = moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java
            ), emptySet(), "ingredientType2Weight"
        )
    }
}
