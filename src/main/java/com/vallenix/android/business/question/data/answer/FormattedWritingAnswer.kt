/*
 * Holds a nullable array of blank entries; the answered and done checks are passed to
 * BlankAnswerUtils, and writeJson hands the object to JsonSerializer.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonClass
import unnamed.BlankAnswerUtils
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
class FormattedWritingAnswer : Answer(227) {
    var blanks: Array<String?>? = null

    override fun isAnswered() = BlankAnswerUtils.isAnswered(blanks)

    override fun isDone() = BlankAnswerUtils.isDone(blanks)

    override fun writeJson() = JsonSerializer.toJson(this)
}
