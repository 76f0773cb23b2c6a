/*
 * Converts Ingredient, a wrapper around one IngredientItem list, to and from a JSON object with a
 * single "ingredients" field. Each element goes through whatever adapter the given Moshi instance
 * resolves for IngredientItem. The field is required, so reading fails when it is absent, or when
 * it is null and no list was read before it.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<Ingredient>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("ingredients")

    private val listOfIngredientItemAdapter: JsonAdapter<List<IngredientItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                IngredientItem::class.java
            ), emptySet(), "ingredients"
        )

    override fun fromJson(reader: JsonReader): Ingredient {
        // Null means the field has not been seen yet, which lets the return step detect an absent
        // field.
        var ingredients: List<IngredientItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    // A null value keeps an earlier one; with none set yet it is an error.
                    ingredients = listOfIngredientItemAdapter.fromJson(reader) ?: run {
                        // For example, {"ingredients": null} throws here, while a null after an
                        // earlier list keeps that list.
                        ingredients ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with null and throws a JsonDataException naming
        // the property.
        return Ingredient(
            ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Ingredient?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ingredients")
        listOfIngredientItemAdapter.toJson(writer, value.ingredients)
        writer.endObject()
    }

    override fun toString(): String {
        // 32 is the exact length of the resulting text.
        return (StringBuilder(32)).append("GeneratedJsonAdapter(").append("Ingredient")
            .append(')').toString()
    }
}
