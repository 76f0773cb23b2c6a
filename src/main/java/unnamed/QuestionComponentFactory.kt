/*
 * Picks the section that shows a question and collects its answer, based on the question's type
 * code. Every section gets the lifecycle owner, the question, the answer repository and the
 * after-answer callback. Types that match no branch get a FallbackSection built from the question
 * alone.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer
import com.dalvavia.android.exercise.common.component.question.BlankFillingSection
import com.dalvavia.android.exercise.common.component.question.ChoiceSection
import com.dalvavia.android.exercise.common.component.question.DescAnswerSection

/**
 * 题目对应的组件的生产工厂类
 */
object QuestionComponentFactory {
    fun createQuestionComponent(lifecycleOwner: LifecycleOwner, exerciseKey: String, question: Question, answerModel: AnswerRepository, afterAnswer: (Answer) -> Unit): QuestionComponent {
        val quesType = question.type
        return when {
            // Branches are tested top to bottom, so the first matching check wins. Single choice,
            // multiple choice and true/false all share one section.
            QuestionTypeUtils.isSingleChoice(quesType) || QuestionTypeUtils.isMultiChoice(quesType) || QuestionTypeUtils.isTrueFalse(quesType) -> {
                ChoiceSection(lifecycleOwner, question, answerModel, afterAnswer)
            }

            QuestionTypeUtils.isBlankFilling(quesType) -> BlankFillingSection(lifecycleOwner, question, answerModel, afterAnswer)
            // Types 13 and 65 form the only branch whose section also receives the exercise key.
            quesType == 13 || quesType == 65 -> DescAnswerSection(lifecycleOwner, exerciseKey, question, answerModel, afterAnswer)
            else -> FallbackSection(question)
        }
    }
}
