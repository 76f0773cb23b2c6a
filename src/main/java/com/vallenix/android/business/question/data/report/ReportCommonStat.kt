/*
 * Defines the course-level report data. ReportCommonStat is a ReportSubData with type 1 that holds
 * one CourseReport per course. Each course report pairs overall answer statistics and a
 * mixed-subject type with a tree of KeyPointItem details and optional capacity changes.
 */
package com.vallenix.android.business.question.data.report

import unnamed.BindValue
import unnamed.DefaultValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportCommonStat(
        // 课程维度的数据
        val courseReports: List<CourseReport>) : ReportSubData(
        type = 1) {

    /**
     * tikuPrefix, courseName, mixType, courseStat and details are non-null Kotlin properties,
     * while capacityTrendVOS may be null.
     */
    @JsonClass(generateAdapter = true)
    data class CourseReport(
            // 课程的tikuPrefix
            val tikuPrefix: String,
            // 课程的名字
            val courseName: String,
            // 套题混科目类型
            val mixType: MixType,

            val courseStat: AnswerStatistics,
            // 课程明细
            val details: List<KeyPointItem>,
            // 能力值
            val capacityTrendVOS: List<CapacityTrend>?
    )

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
     * 套题混科目类型。
     */
    enum class MixType(@field:BindValue val type: Int) {
        /**
         * Unknown carries -1, which lies outside the codes 0 to 2 used by the other constants.
         */
        @DefaultValue
        Unknown(-1),
        Objective(0),
        Subjective(1),
        Mixed(2);
    }

    /**
     * Items form a tree through children, which may be null at any level, and every node carries a
     * non-null Long questionId.
     */
    @JsonClass(generateAdapter = true)
    data class KeyPointItem(
            // 知识点明细数据类型
            val type: CourseDetailType,
            // 条目名称
            val name: String,
            // 用时
            val time: Int,
            // 总题数
            val questionCount: Int,
            // 正确题数
            val correctCount: Int,
            val score: Double,
            // 最大分数
            val fullMark: Double,
            // 条目的树结构
            val children: List<KeyPointItem>?,
            // 题目 id
            val questionId: Long
    )

    /**
     * [KeyPointItem] 明细数据类型。
     */
    enum class CourseDetailType(@field:BindValue val value: Int) {
        /**
         * UNKNOWN carries -1, which is apart from the codes 1 to 4 of the other detail types.
         */
        @DefaultValue
        UNKNOWN(-1),
        COUNT_TYPE(1),
        SCORE_TYPE(2),
        CANNOT_ANSWER(3),
        FULLMARK_TYPE(4)
    }


    /**
     * Each entry records one named capacity's value before and after, both as whole numbers.
     */
    @JsonClass(generateAdapter = true)
    data class CapacityTrend(
        // 能力名
        val name: String,
        // 旧能力值
        val oldCapacity: Int,
        // 新能力值
        val capacity: Int
    )
}
