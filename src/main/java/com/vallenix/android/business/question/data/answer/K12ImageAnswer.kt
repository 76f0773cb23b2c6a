/*
 * An image answer that holds a list of image entries and the user's own judgement. It counts as
 * done once the list is non-empty, and as correct only when userJudge equals JUDGE_CORRECT,
 * whatever correct answer is passed in.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
class K12ImageAnswer(
    var images: MutableList<K12ImageInfo>?,
    /**
     * 默认为0
     * userJudge取值为 JUDGE_CORRECT, JUDGE_WRONG, 取了其他值的话表示未作判定。
     */
    var userJudge: Int = 0
) : Answer(1001) {

    /**
     * Any userJudge other than 9 or 7, such as the default 0, reads as not judged.
     */
    val hasJudged: Boolean
        get() = userJudge == JUDGE_CORRECT || userJudge == JUDGE_WRONG

    override fun isCorrect(correctAnswer: Answer?): Boolean = userJudge == JUDGE_CORRECT

    override fun isDone(): Boolean = images?.isNotEmpty() == true

    override fun writeJson() = JsonSerializer.toJson(this)

    @JsonClass(generateAdapter = true)
    data class K12ImageInfo(
        val downUrl: String,
        val path: String
    )
    companion object {
        const val JUDGE_CORRECT = 9
        const val JUDGE_WRONG = 7
    }
}
