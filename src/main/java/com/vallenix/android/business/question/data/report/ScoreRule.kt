package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

/**
 * 评分规则
 */
@JsonClass(generateAdapter = true)
data class ScoreRule(val scoreRuleDesc: String) : ReportSubData(11)
