/*
 * Stateless singleton (String, Int) callback that ignores both arguments.
 */
package com.ralmedor.health.food.composition

object NoOpIngredientEditListener : (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {

    }
}
