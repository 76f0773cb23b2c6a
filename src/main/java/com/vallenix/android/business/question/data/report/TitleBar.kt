package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

/**
 * Passes 9 to ReportSubData; DalvaviaReportStat passes 1001.
 */
@JsonClass(generateAdapter = true)
data class TitleBar(
    val topTitle: String
) : ReportSubData(9)
