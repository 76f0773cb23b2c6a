/*
 * Fill-in-the-blank rich text answer that holds one string per blank, with type code 228.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer
import unnamed.StringUtil

/**
 * 填空富文本答案数据结构
 */

@JsonClass(
    generateAdapter = true,
)
data class BlankRichTextAnswer(val blanks: List<String>?) : Answer(BLANK_RICH_TEXT_TYPE) {
    /**
     * Done when the list is non-null and non-empty and has at least one entry that
     * StringUtil.isBlank rejects.
     */
    override fun isDone(): Boolean = !blanks.isNullOrEmpty() && blanks.any { !StringUtil.isBlank(it) }

    override fun isCorrect(correctAnswer: Answer?): Boolean {
        return false
    }

    override fun writeJson(): String {
        return JsonSerializer.serialize(this)
    }
}
