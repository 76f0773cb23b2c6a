/*
 * Maps each entry type code to an optional page name, with codes running from 1 to 16 and Unknown
 * as -1.
 */
package com.vallenix.android.module.aiteacher.common.entry

import unnamed.BindView2
import unnamed.DefaultEnumValue as DefaultEntry

/**
入口类型定义，type 为入口类型值，未知入口为 -1
 */
enum class AiEntryType(
    @BindView2
    val type: Int,
    // 入口对应的页面名称
    val pageName: String? = null
) {
    /**
     * Unknown is the only constant carrying the DefaultEntry annotation.
     */
    @DefaultEntry
    Unknown(-1),

    @Suppress("SpellCheckingInspection")
    Home(1, "home"),

    @Suppress("SpellCheckingInspection")
    Lecture(2, "coursehour.page"),

    @Suppress("SpellCheckingInspection")
    Solution(3, "practice.explanation"),

    @Suppress("SpellCheckingInspection")
    Episode(4, "lecture.play"),

    @Suppress("SpellCheckingInspection")
    Member(5, "vip.center"),

    @Suppress("SpellCheckingInspection")
    Camp(6, "traincamp"),

    @Suppress("SpellCheckingInspection")
    Report(7, "practice.report"),

    /**
     * SVip has no page name, so its pageName is null.
     */
    SVip(8),

    @Suppress("SpellCheckingInspection")
    GongGao(9, "article.detail"),

    @Suppress("SpellCheckingInspection")
    ZhaoKaoPosition(10, "position.detail"),


    /**
     * AiDiagnosis, SolutionAiRemark and ReportAiRemark also take no page name and leave pageName
     * null.
     */
    AiDiagnosis(11),

    SolutionAiRemark(12),

    ReportAiRemark(13),

    @Suppress("SpellCheckingInspection")
    JpbMessage(14, "home.jpb"),

    @Suppress("SpellCheckingInspection")
    JpbQuickAsk(15, "practice.explanation_jpb"),

    /**
     * This is the highest code, 16.
     */
    @Suppress("SpellCheckingInspection")
    CommonIMCHat(16, "chat.page"),

    ;

    companion object
}
