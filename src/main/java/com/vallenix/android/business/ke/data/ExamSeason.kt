package com.vallenix.android.business.ke.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

/** The exam season that a lecture prepares for. */
@JsonClass(generateAdapter = true)
data class ExamSeason(
    val id: Int = 0,
    val name: String? = null,
    val courseId: Int = 0,
    val labelId: Int = 0,
) : Serializable
