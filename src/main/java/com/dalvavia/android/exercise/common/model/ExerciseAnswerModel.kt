/*
 * Keeps the user's answers by question key, pushes each change into the answer live data, and
 * passes changed answers to an optional uploader. saveAnswer waits for the upload, while answer
 * returns at once and uploads in a launched coroutine. The queries walk the navigator's answer
 * cards, cast each question card's data to its key, and stop at the first match.
 */
package com.dalvavia.android.exercise.common.model

import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import kotlinx.coroutines.launch
import unnamed.AnswerTimer
import unnamed.AnswerUploader
import unnamed.BaseAnswerModel
import androidx.lifecycle.LifecycleOwner
import unnamed.QuestionMap
import unnamed.QuestionNavigator
import unnamed.lifecycleScopeOf

class ExerciseAnswerModel(
    private val lifecycleOwner: LifecycleOwner,
    private val uiSheet: QuestionNavigator,
    private val questionModel: QuestionMap,
    private val userAnswers: MutableMap<String, UserAnswer>,
    private val answerSubmitter: AnswerUploader?,
    private val timer: AnswerTimer? = null
) : BaseAnswerModel() {

    override fun getUserAnswer(questionKey: String): UserAnswer? = userAnswers[questionKey]

    /**
     * Suspends until the uploader returns; with no uploader only local state changes.
     */
    override suspend fun saveAnswer(questionKey: String, answer: Answer) {
        val userAnswer = updateAnswer(questionKey, answer)
        answerSubmitter?.updateAnswer(questionKey, userAnswer)
    }

    override fun getAnswer(questionKey: String): Answer? {
        return getUserAnswer(questionKey)?.answer
    }

    override fun answer(questionKey: String, answer: Answer) {
        val userAnswer = updateAnswer(questionKey, answer)
        // The local update has already finished here, and the call returns without waiting for the
        // upload.
        lifecycleScopeOf(lifecycleOwner).launch {
            answerSubmitter?.updateAnswer(questionKey, userAnswer)
        }
    }

    /**
     * The first answer for a key creates and stores a UserAnswer, so later calls update that same
     * object. With a timer, time grows by the elapsed seconds but at least 1, so 0 elapsed still
     * adds 1; without a timer it stays unchanged.
     */
    fun updateAnswer(questionKey: String, answer: Answer?): UserAnswer {
        val question = questionModel.getQuestion(questionKey)
        val userAnswer = userAnswers[questionKey]
            ?: UserAnswer().apply {
                key = questionKey
                id = question.id
                userAnswers[questionKey] = this
            }
        userAnswer.answer = answer
        userAnswer.time += timer?.let { (it.elapsedSeconds()).coerceAtLeast(1) } ?: 0

        answerLiveDataMap()[questionKey]?.value = answer

        return userAnswer
    }
    /**
     * Counts cards from the first answered question to the end, capped at the last index. With 5
     * cards, an answer at index 1 gives 4 - 1 + 1 = 4, and one at index 0 gives 5, capped to 4. No
     * answered question gives 0.
     */
    fun lastAnsweredNumber(): Int {
        val cards = uiSheet.getAnswerCards(excludeAnswerCard = false).toList()

        cards.forEachIndexed { index, card ->
            if (card.type == UiCardType.QUESTION) {
                val key = card.data as String
                val userAnswer = getUserAnswer(key)
                if (userAnswer != null) {
                    return (cards.lastIndex - index + 1).coerceAtMost(cards.lastIndex)
                }
            }
        }

        return 0
    }

    /**
     * Same count as lastAnsweredNumber, but starting from the first question whose image answer
     * has been judged.
     */
    fun lastJudgedNumber(): Int {
        val cards = uiSheet.getAnswerCards(excludeAnswerCard = false).toList()
        cards.forEachIndexed { index, card ->
            if (card.type == UiCardType.QUESTION) {
                val key = card.data as String
                val answer = getAnswer(key)
                if (answer is K12ImageAnswer && answer.hasJudged) {
                    return (cards.lastIndex - index + 1).coerceAtMost(cards.lastIndex)
                }
            }
        }
        return 0
    }

    fun hasQuestionOfType(questionType: Int): Boolean {
        uiSheet.getAnswerCards(excludeAnswerCard = false).forEach {
            if (it.type == UiCardType.QUESTION) {
                val questionKey = it.data as String
                if (questionModel.getQuestion(questionKey).type == questionType) {
                    return true
                }
            }
        }
        return false
    }

    fun hasUnfinishedQuestion(): Boolean {
        uiSheet.getAnswerCards(excludeAnswerCard = false).forEach {
            if (it.type != UiCardType.QUESTION) return@forEach

            val key = it.data as String
            val answer = getAnswer(key)
            // A missing answer counts as unfinished, as does one that reports not done.
            if (answer == null || !answer.isDone()) return true
        }
        return false
    }

    fun hasUnjudgedImage(): Boolean {
        uiSheet.getAnswerCards(excludeAnswerCard = false).forEach {
            if (it.type == UiCardType.QUESTION) {
                val key = it.data as String
                val answer = getUserAnswer(key)?.answer
                if (answer is K12ImageAnswer && !answer.hasJudged) {
                    return true
                }
            }
        }
        return false
    }
}
