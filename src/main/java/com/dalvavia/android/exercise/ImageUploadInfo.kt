/*
 * Pairs the putUrl string with the K12ImageInfo parsed alongside it.
 */
package com.dalvavia.android.exercise

import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUploadInfo(
    val putUrl: String,
    val image: K12ImageAnswer.K12ImageInfo
)
