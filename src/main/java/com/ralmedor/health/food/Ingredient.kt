/*
 * Wraps a list of ingredient items as one JSON object for Moshi.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ingredient(var ingredients: List<IngredientItem>)
