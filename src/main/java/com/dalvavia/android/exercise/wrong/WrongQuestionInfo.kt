/*
 * JSON-mapped summary of one wrong-question category, with its optional question sections.
 */
package com.dalvavia.android.exercise.wrong

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WrongQuestionInfo(
    val wrongType: Int,
    val wrongName: String,
    val wrongCount: Int,
    val wrongQuestions: List<QuestionSection>?,
)
