package com.ralmedor.health.fitness.goal.setting

enum class Step {
    Goal,
    Gender,
    Weight,
    Habit;

    companion object {
        // Falls back to the first step for an unknown ordinal.
        fun fromOrdinal(ordinal: Int): Step {
            // Ordinals follow declaration order, Goal 0 through Habit 3.
            return values().firstOrNull {
                it.ordinal == ordinal
            } ?: Goal
        }
    }
}
