/*
 * Describes a report payload that holds answer statistics for each course, plus rows for each key
 * point inside a course. Nested data classes carry the values, and integer-coded enums carry the
 * detail types, rate icons and mix types. The outer class passes 1001 to ReportSubData. Classes
 * marked @JsonClass(generateAdapter = true) are read and written through Moshi adapters.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass
import unnamed.EnumFallback
import unnamed.EnumValue

@JsonClass(generateAdapter = true)
data class DalvaviaReportStat(
    val courseReports: List<DalvaviaCourseReport>
) : ReportSubData(1001) {
    @JsonClass(generateAdapter = true)
    data class DalvaviaCourseReport(
        val courseId: Int,
        val mixType: MixType,
        val courseStat: AnswerStatistics,
        val details: List<DalvaviaKeyPointItem>
    )

    @JsonClass(generateAdapter = true)
    data class DalvaviaKeyPointItem(
        val type: CourseDetailType,
        val name: String,
        val time: Long,
        val questionCount: Int,
        val correctCount: Int,
        val rateIconType: RateType
    )

    enum class CourseDetailType(@field:EnumValue val value: Int) {
        @EnumFallback
        UNKNOWN(-1),
        COUNT_TYPE(1),
        SCORE_TYPE(2),
        CANNOT_ANSWER(3),
        FULLMARK_TYPE(4),
    }

    enum class RateType(@field:EnumValue val value: Int) {
        @EnumFallback
        UNKNOWN(-1),
        RATE_25(1),
        RATE_50(2),
        RATE_75(3),
        RATE_100(4),
    }

    @JsonClass(generateAdapter = true)
    data class AnswerStatistics(
        val questionCount: Int,
        val answerCount: Int,
        val correctCount: Int,
        val subjCount: Int,
        val elapseTime: Int,
        val score: Double,
        val unAnswerableCount: Int
    )

    /**
     * Known codes here start at 0, unlike the other two enums, whose known codes start at 1, and
     * the code field is named type instead of value.
     */
    enum class MixType(@field:EnumValue val type: Int) {
        @EnumFallback
        Unknown(-1),
        Objective(0),
        Subjective(1),
        Mixed(2)
    }
}
