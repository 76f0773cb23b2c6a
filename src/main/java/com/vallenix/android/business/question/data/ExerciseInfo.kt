/*
 * Describes one exercise. It also computes three values from it: a submitted flag that is true
 * only for status 1, and the question count and sheet type, which are both 0 when there is no
 * sheet.
 */
package com.vallenix.android.business.question.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseInfo(
    val id: Long,
    val status: Int,
    val key: String,
    val sheet: SheetInfo?,
    val correctCount: Int,
    val updatedTime: Long
) {
    val isSubmitted: Boolean = status == 1

    val questionCount: Int = sheet?.questionCount ?: 0

    val sheetType = sheet?.type ?: 0

}
