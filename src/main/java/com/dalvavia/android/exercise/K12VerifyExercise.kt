/*
 * Pairs an exercise name and its solution data with the user answers keyed by string and the
 * answer-update and submit URLs.
 */
package com.dalvavia.android.exercise

import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.UserAnswer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class K12VerifyExercise(
    val name: String,
    val solutionStaticVO: UniSolutions,
    var userAnswers: MutableMap<String, UserAnswer>?,
    val updateUserAnswerUrl: String,
    val submitUrl: String
)
