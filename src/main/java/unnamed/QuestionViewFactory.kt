/*
 * Picks the item that renders a question from its numeric type. Types 13 and 65 get an interactive
 * QuestionAnswerItem wired to the lifecycle, the exercise key, the answer repository and the
 * afterAnswer callback. Every other type gets a FallbackQuestionItem that holds only the question.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer

object QuestionViewFactory {
    fun create(
        lifecycleOwner: LifecycleOwner,
        exerciseKey: String,
        question: Question,
        answerModel: AnswerRepository,
        afterAnswer: (Answer) -> Unit
    ): QuestionItem {
        return when (question.type) {
            13, 65 -> {
                QuestionAnswerItem(
                    lifecycleOwner,
                    exerciseKey,
                    question,
                    answerModel,
                    afterAnswer
                )
            }

            else -> {
                FallbackQuestionItem(question)
            }
        }
    }
}
