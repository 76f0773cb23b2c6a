/*
 * Question entry parsed by Moshi; favourite is a var so the favorite toggle can flip it.
 */
package com.vallenix.android.module.video.common.components.quickask

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionInfo(var favourite: Boolean, val tikuPrefix: String, val tikuQuestionId: Long)
