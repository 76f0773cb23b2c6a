/*
 * Stateless singleton (Long, Int) callback that ignores time and type.
 */
package com.ralmedor.health.food.composition

object NoOpMealTimeListener : (Long, Int) -> Unit {

    override fun invoke(time: Long, type: Int) {

    }
}
