/*
 * Maps a message's integer subType to a card kind, each paired with a scene text. fromType checks
 * every constant in turn and falls back to UNKNOWN.
 */
package com.vallenix.android.module.im.common.message.data.jpb

enum class JpbSubType(val type: Int, val text: String) {

    /**
     * UNKNOWN shares its scene text with COMMON_CARD.
     */
    UNKNOWN(-1, "PRIME_LECTURE_STUDY_PLAN"),

    COMMON_CARD(1, "PRIME_LECTURE_STUDY_PLAN"), // 通用卡片

    USER_SINGLE_TASK(2, "PRIME_LECTURE_EVALUATION_PUBLISH"), // 单任务卡片

    USER_TASKS_RANGE_TIME(3, "PRIME_LECTURE_CORE_TASK_NOT_FINISH"), // 任务未完成卡片

    USER_TASKS_DAY_TIME(4, "PRIME_LECTURE_TASK_RECOMMEND"), // 今日多任务推荐

    PRIME_TASKS_RANGE_TIME(5, "PRIME_LECTURE_WEEKLY_TASK"); // 本周重点任务

    companion object {

        fun fromType(type: Int): JpbSubType {
            for (value in values()) {
                if (value.type == type) {
                    return value
                }
            }
            // A missing subType defaults to 0, which matches no constant, so fromType(0) returns
            // UNKNOWN.
            return UNKNOWN
        }
    }

}
