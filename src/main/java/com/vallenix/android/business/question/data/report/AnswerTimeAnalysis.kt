/*
 * Report section that pairs a description with a list of TimeItem entries, built on ReportSubData
 * with argument 6.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerTimeAnalysis(
    val desc: String,
    val answerTimeItems: List<TimeItem>,
) : ReportSubData(6)
