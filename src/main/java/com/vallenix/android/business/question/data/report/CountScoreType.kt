/*
 * Maps integer type codes to score-counting modes; UNKNOWN carries -1 and the DefaultEnumValue
 * annotation.
 */
package com.vallenix.android.business.question.data.report

import unnamed.BindView2
import unnamed.DefaultEnumValue

enum class CountScoreType(@BindView2 val type: Int) {
    @DefaultEnumValue UNKNOWN(-1),
    COUNT_TYPE(1),
    SCORE_TYPE(2),
    NO_REVIEW_TYPE(3),
    NO_RULE_TYPE(4)
}
