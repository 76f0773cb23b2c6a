/*
 * Stateless singleton IngredientItem callback that ignores its argument entirely.
 */
package com.ralmedor.health.food.composition

import com.ralmedor.health.food.IngredientItem

object NoOpIngredientItemListener : (IngredientItem) -> Unit {
    override fun invoke(p1: IngredientItem) {

    }
}
