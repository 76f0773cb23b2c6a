/*
 * A span from startIndex to endIndex with its text and a score; both indices default to -1.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExaminePoint(
    var startIndex: Int = -1,
    var endIndex: Int = -1,
    var value: String? = "",
    var score: Float = 0f
)
