/*
 * Maps each meal kind to an integer code and a label.
 */
package com.ralmedor.health.food

/**
 * 饮食类型
 */
enum class MealType(val value: Int, val desc: String) {
    BREAKFAST(1, "早餐"),
    LUNCH(2, "午餐"),
    DINNER(3, "晚餐"),
    SNACK(4, "加餐");

    companion object {
        /**
         * Unknown codes such as 0 or 5 return null, while 3 returns DINNER.
         */
        fun fromValue(value: Int): MealType? {
            return values().find { it.value == value }
        }

        fun getDescriptions(): List<String> {
            return values().map { it.desc }
        }
    }
}
