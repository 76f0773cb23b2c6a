package unnamed

import com.vallenix.android.business.question.data.Question

/**
 * Serves questions from a copy of the given map taken at construction, so later changes to the
 * caller's map are not seen.
 */
class QuestionMap(questionMap: Map<String, Question>): QuestionSource {
    private val questionMap = mutableMapOf<String, Question>()

    init {
        this.questionMap.putAll(questionMap)
    }

    /**
     * The !! throws NullPointerException for an unknown id, and fetchQuestion lets that exception
     * through.
     */
    fun getQuestion(questionId: String) = questionMap[questionId]!!

    override suspend fun fetchQuestion(questionKey: String): Question {
        return getQuestion(questionKey)
    }
}
