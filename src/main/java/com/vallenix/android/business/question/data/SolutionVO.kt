/*
 * Holds an exercise's solution data. staticUrl and the strings are non-null and the remaining
 * object fields may be null, and @JsonClass has Moshi codegen generate its adapter.
 */
package com.vallenix.android.business.question.data

import com.vallenix.android.business.question.data.report.AncientExerciseId
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionVO(
    val exerciseId: String,
    val name: String,
    val ancientExerciseId: AncientExerciseId?,
    val staticUrl: UrlProvider,
    val switchVO: ExerciseSwitch?,
    val userAnswers: Map<String, UserAnswer>?,
    val sheetType: Int,
    val feature: Map<String, String>?,
)
