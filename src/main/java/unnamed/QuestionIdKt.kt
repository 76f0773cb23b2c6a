/*
 * Chooses a question's identifier: globalId unless it equals "unset", otherwise the numeric id as
 * text.
 */
package unnamed

import com.vallenix.android.business.question.data.QuestionKey

fun QuestionKey.getQuestionId(): String {
    return if ("unset" != globalId) globalId else id.toString()
}

fun QuestionKey.getQuestionIdHash(): Int {
    // In the fallback case this hashes id itself, not its string form, so it can differ from
    // getQuestionId().hashCode().
    return if ("unset" != globalId) globalId.hashCode() else id.hashCode()
}

@JvmName("questionIdOf")
fun getQuestionId(question: QuestionKey): String = question.getQuestionId()
