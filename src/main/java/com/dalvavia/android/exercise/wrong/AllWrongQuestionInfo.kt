/*
 * Holds the list of wrong-question groups and returns the first whose wrongType matches, or null.
 */
package com.dalvavia.android.exercise.wrong

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AllWrongQuestionInfo(val wrongInfos: List<WrongQuestionInfo>) {
    fun getQuestionInfo(wrongType: Int): WrongQuestionInfo? {
        return wrongInfos.firstOrNull { it.wrongType == wrongType }
    }
}
