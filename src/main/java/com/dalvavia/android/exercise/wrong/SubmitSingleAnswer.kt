/*
 * Wraps one UserAnswer so that it serializes as a JSON object with a userAnswer field.
 */
package com.dalvavia.android.exercise.wrong

import com.vallenix.android.business.question.data.UserAnswer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitSingleAnswer(
    val userAnswer: UserAnswer
)
