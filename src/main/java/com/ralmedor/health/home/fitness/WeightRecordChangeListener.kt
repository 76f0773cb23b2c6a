package com.ralmedor.health.home.fitness

// No-op weight callback
object WeightRecordChangeListener : (Float) -> Unit {
    /**
     * Used as a (Float) -> Unit callback, it discards every weight value.
     */
    override fun invoke(weight: Float) {}
}
