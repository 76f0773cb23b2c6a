/*
 * Answer that lists examine points and a deduction value. It never reports done, and it counts as
 * answered only once examines holds at least one entry.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
class ExamineAnswer : Answer(EXAMINE_TYPE) {

    var examines: List<ExaminePoint>? = null
    var deduct: Float = 0f

    override fun isDone(): Boolean {
        return false
    }

    override fun isAnswered(): Boolean {
        return examines?.isNotEmpty() ?: false
    }

    override fun writeJson(): String {
        return JsonSerializer.serialize(this)
    }
}
