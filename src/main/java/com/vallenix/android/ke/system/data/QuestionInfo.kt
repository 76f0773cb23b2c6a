/*
 * Carries a question's id, prefix and check info, whether it can be favourited, and a mutable
 * favourite flag.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionInfo (
        val tikuQuestionId: Long,
        val tikuPrefix: String,
        @Json(name ="tikuQuestionEncodeCheckInfo")val encodeCheckInfo: String,
        val canFavourite: Boolean,
        var favourite: Boolean
)
