/*
 * Holds a combined exercise report with its sub-reports and answer statistics; helpers pick one
 * sub-report by type and turn a missing ancient exercise id into defaults.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombineExerciseReport(
    val exerciseId: String,
    val ancientExerciseId: AncientExerciseId?,
    val sheetType: Int,
    val subReports: List<ReportSubData>,
    val userAnswers: Map<String, AnswerStat>?,
    val switchVO: SwitchVO
) {
    /**
     * Returns the first sub-report whose runtime class is T, or null if none matches; reified T is
     * what allows the is-check.
     */
    inline fun <reified T : ReportSubData> getSubData(): T? {
        return subReports.firstOrNull { it is T } as? T
    }

    /**
     * Falls back to 0 when ancientExerciseId is null.
     */
    fun getAncientExerciseId(): Long {
        return ancientExerciseId?.id ?: 0L
    }

    fun getAncientExerciseTikuPrefix(): String {
        return ancientExerciseId?.tikuPrefix ?: ""
    }
}
