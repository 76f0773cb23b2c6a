/*
 * Holds a report's total count, submit rank and report time, and passes 5 to ReportSubData.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiniMkStat(
    val totalCount: Int,
    // 提交排行榜名次
    val submitRank: Int,
    // 获取报告的时间
    val getReportTime: Long,
) : ReportSubData(5)
