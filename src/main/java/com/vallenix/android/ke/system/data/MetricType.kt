/*
 * Maps each metric's numeric type code to its display title, unit and drawable icon id.
 */
package com.vallenix.android.ke.system.data

import unnamed.DrawableIds

enum class MetricType(val type: Int, val title: String, val unit: String, val iconRes: Int) {
    CORRECT_RATE(1, "正确率", "%", DrawableIds.system_lecture_phase_metric_correct_rate),
    QUESTION_SPEED(2, "做题速度", "题/min", DrawableIds.system_lecture_phase_metric_answer_speed),
    QUESTION_AMOUNT(3, "做题数量", "道", DrawableIds.system_lecture_phase_metric_question_count);

    companion object {
        /**
         * A code matching no entry, such as 0, falls back to CORRECT_RATE instead of failing.
         */
        fun findByType(type: Int): MetricType = values().find { it.type == type } ?: CORRECT_RATE
    }
}
