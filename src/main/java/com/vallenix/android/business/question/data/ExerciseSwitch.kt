/*
 * Data model for an exercise's feature switches, decoded from JSON by the Moshi adapters alongside
 * it. A list of Flag values and a requestKey are required. A pdf UrlProvider and a time limit
 * default to null. The time limit nests as ExerciseTimeLimit, then TimeInfo, which pairs a
 * TimeType with a totalTime.
 */
package com.vallenix.android.business.question.data

import com.squareup.moshi.JsonClass
import unnamed.DefaultEnumValue
import unnamed.EnumJsonValue

/**
 * 练习的功能开关与限时配置
 */
@JsonClass(generateAdapter = true)
data class ExerciseSwitch(
    val flags: List<Flag>,
    val requestKey: String,
    val pdf: UrlProvider? = null,
    val timeLimitVO: ExerciseTimeLimit? = null
) {

    enum class Flag(@EnumJsonValue val type: String) {
        @DefaultEnumValue UNKNOWN("unknown"),
        Draft("draft"),
        Mark("mark"),
        Collect("collect"),
        //卡片功能
        Card("card"),
        Note("note"),
        //申论按照普通模式显示
        SHENLUN_AS_NOMAL("shenlunAsNomal"),
        //人工复核使用星策UI样式
        MANUAL_REVIEW_UI_STATUS("manualReviewUseXingCeUI"),
        EXAMIZE_QUESTION("examizeQuestion"),
        SCAN_ADD_TIME("scanAddTime"),
        //无评判规则提交
        NO_RULE_SUBMIT("noRuleSubmit"),
        //支持智能笔
        SUPPORT_SMART_PEN_KEY("supportSmartPen")
    }

    /**
     * Wrapper object whose only field is the TimeInfo, matching a nested "timeInfo" key in the
     * JSON.
     */
    @JsonClass(generateAdapter = true)
    data class ExerciseTimeLimit(
        val timeInfo: TimeInfo
    )

    @JsonClass(generateAdapter = true)
    data class TimeInfo(
        val timeType: TimeType,
        val totalTime: Long
    )

    enum class TimeType(@EnumJsonValue val type: Int) {
        @DefaultEnumValue PLUS_TIME_TYPE(1),
        MINUS_TIME_CAN_NOT_PAUSE_TYPE(-1),
        MINUS_TIME_CAN_NOT_EXIT_TYPE(-2),
        MINUS_TIME_CAN_NOT_PAUSE_NOT_EXIT_TYPE(-3),
        MINUS_TIME_WITH_SINGLE_TYPE(-10),
        MINUS_TIME_JAM_EXIT_TYPE(-100),
    }
}
