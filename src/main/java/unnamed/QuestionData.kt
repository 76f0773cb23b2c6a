package unnamed

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.QuestionKey

/** A question in the wrong-question collection, with the time it was added to the collection. */
class QuestionData(val question: Question, val createTime: Long) {
    /** The question that this row stands for; toKey gives the key that the server knows it by. */
    val questionId: QuestionKey
        get() = question
}

/** The key of a question as the server names it (its global id where it has one). */
fun QuestionKey.toKey(): String = getQuestionId()
