/*
 * Holds an exercise id with its tikuPrefix; Moshi generates its JSON adapter.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AncientExerciseId(
    val id: Long,
    val tikuPrefix: String,
)
