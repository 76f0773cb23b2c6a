/*
 * Picks the QuestionUI that renders a question from its numeric type alone. The checks run in a
 * fixed order: the three category predicates, then blank filling, then types 13 and 65, and
 * DefaultQuestionUI for anything else.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.common.question

import com.vallenix.android.business.question.data.Question
import com.dalvavia.android.exercise.common.component.question.BlankFillingSection
import unnamed.AnswerRepository
import unnamed.DefaultQuestionUI
import androidx.lifecycle.LifecycleOwner
import unnamed.PlaceholderQuestionUI
import unnamed.QuestionDescViewFactory
import unnamed.QuestionTypeUtils as QuestionTypes
import unnamed.QuestionUI

object QuestionUICreator {

    /**
     * 根据题目类型创建对应的QuestionUI
     */
    fun createQuestionUI(
        lifecycleOwner: LifecycleOwner,
        question: Question,
        answerModel: AnswerRepository
    ): QuestionUI {
        val type = question.type
        // The first matching branch wins. A type that passes a category check and also the
        // blank-filling check gets the placeholder UI.
        return when {
            QuestionTypes.isCategoryOne(type)
                    || QuestionTypes.isCategoryTwo(type)
                    || QuestionTypes.isCategoryThree(type) -> {
                PlaceholderQuestionUI(question)
            }

            QuestionTypes.isBlankFilling(type) -> {
                // The trailing callback is an empty lambda, so this screen adds no reaction of its
                // own to that section's events.
                BlankFillingSection(lifecycleOwner, question, answerModel) {}
            }

            13 == type || 65 == type -> {
                QuestionDescViewFactory(lifecycleOwner, question)
            }

            else -> DefaultQuestionUI(question)
        }
    }
}
