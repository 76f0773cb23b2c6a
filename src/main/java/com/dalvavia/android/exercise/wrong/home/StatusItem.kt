/*
 * Pairs each status label with the type code used for lookups.
 */
package com.dalvavia.android.exercise.wrong.home

enum class StatusItem(val itemName: String, val serverType: Int) {
    WRONG("待练习", 0),
    WRONG_AGAIN("顽固错题", -1),
    WRONG_FIX("已纠正", 1)
}
