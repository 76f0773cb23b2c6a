package com.vallenix.android.dalvavia.video.mp4.exercise.normal.submit

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.dalvavia.android.exercise.K12Exercise
import unnamed.AnswerRepository
import unnamed.QuestionSubmitUI
import unnamed.QuestionTypes
import unnamed.SubmitUI

object SubmitUICreator {

    fun createSubmitUI(
        fbActivity: FbActivity,
        exercise: K12Exercise,
        question: Question,
        answerModel: AnswerRepository,
        analysisEpisode: EpisodeExercise.AnalysisEpisode,
        afterSubmit: () -> Unit
    ):SubmitUI {
        val type = question.type
        // Single-choice, multiple-choice and judgment questions share the choice UI. Fill-in-blank
        // uses text input. Any other type falls through to QuestionSubmitUI.
        if (QuestionTypes.isSingleChoice(type)
            || QuestionTypes.isMultipleChoice(type)
            || QuestionTypes.isJudgment(type)) {
            return ChoiceSubmitUI(
                activity = fbActivity,
                exercise = exercise,
                question = question,
                answerModel = answerModel
            ) {
                // Both submit UIs hand over to the same handleSubmitted, passing analysisEpisode
                // and afterSubmit.
                handleSubmitted(fbActivity, exercise, question, analysisEpisode, afterSubmit)
            }
        }
        if (QuestionTypes.isFillInBlank(type)) {
            return InputSubmitUI(
                fbActivity = fbActivity,
                exercise = exercise,
                question = question,
                answerModel = answerModel
            ) {
                handleSubmitted(fbActivity, exercise, question, analysisEpisode, afterSubmit)
            }
        }

        // This fallback receives only the question, so afterSubmit is never passed to it.
        return QuestionSubmitUI(question)
    }
}
