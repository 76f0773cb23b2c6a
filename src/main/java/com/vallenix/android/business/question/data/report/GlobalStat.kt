/*
 * Holds one site-wide statistic for a report and passes 3 to ReportSubData; the score figures are
 * kept as strings and only sigma is numeric.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass
import unnamed.DefaultEnumValue
import unnamed.EnumField

/**
 * 全站统计项
 */
@JsonClass(generateAdapter = true)
data class GlobalStat(
        // 测评项
        val uiType: UIType,
        // 平均分
        val average: String,
        // 历史最高
        val highest: String,
        // 击败p%的考生
        val beatRate: String,
        // 标准差
        val sigma: Double,
) : ReportSubData(3) {

    enum class UIType(@field:EnumField val type: Int) {
        @DefaultEnumValue
        SCORE(0),
        CORRECT_RATE(1),
        COUNT(2),
        SCORE_NO_BEAT_RATE(3),
        COUNT_NO_BEAT_RATE(4),
    }

    fun getAverageScore(): Double {
        return if (average.isNotEmpty()) {
            average.toDouble()
        } else {
            0.0
        }
    }
}
