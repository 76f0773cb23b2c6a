/*
 * Serves answers read-only from a fixed map. A missing key or a null entry yields null from both
 * getters, and submitAnswer and setAnswer do nothing, so the store never writes to the map.
 */
package unnamed

import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer

class MapAnswerStore(val userAnswers: Map<String, UserAnswer?>) : AnswerStore() {
    override fun getUserAnswer(questionKey: String): UserAnswer? {
        return userAnswers[questionKey]
    }

    override fun getAnswer(questionKey: String): Answer? {
        val answer = getUserAnswer(questionKey)
        if (answer != null) {
            return answer.answer
        }
        return null
    }

    override suspend fun submitAnswer(questionKey: String, answer: Answer?) {
    }

    override fun setAnswer(questionKey: String, answer: Answer) {
    }
}
