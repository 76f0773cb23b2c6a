/*
 * Picks the submit control for a question by its type and, for choice and fill-in-blank questions,
 * wires submission to a correctness check that shows a result dialog. Both of those branches pass
 * a callback that calls handleSubmitted. handleSubmitted fetches the exercise's solution and looks
 * up this question's recorded answer. It launches a dialog coroutine if a status is found and then
 * calls afterSubmit. Other types get a QuestionSubmitUI that has no such callback.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.normal.submit

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.dalvavia.android.exercise.K12Exercise
import unnamed.AnswerRepository
import unnamed.QuestionSubmitUI
import unnamed.QuestionTypeUtils as QuestionTypes
import unnamed.SubmitUI
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.dalvavia.common.config.DalvaviaStaticConfig
import kotlinx.coroutines.launch
import unnamed.AnalysisPointDialog
import unnamed.AnalysisWrongDialog
import unnamed.AnswerStatusUtils
import unnamed.SolutionApi
import unnamed.lifecycleScopeOf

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
        // Single-choice, multiple-choice and judgment questions all share ChoiceSubmitUI. Types
        // are tested in this order, so the first matching check decides the control.
        if (QuestionTypes.isSingleChoice(type)
            || QuestionTypes.isMultipleChoice(type)
            || QuestionTypes.isJudgment(type)) {
            return ChoiceSubmitUI(
                activity = fbActivity,
                exercise = exercise,
                question = question,
                answerModel = answerModel
            ) {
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

        // Any type not matched above falls through to here, and handleSubmitted is never wired for
        // it.
        return QuestionSubmitUI(question)
    }
}

suspend fun checkCorrectOrNot(
    activity: FbActivity,
    exercise: K12Exercise,
    question: Question,
    analysisEpisode: EpisodeExercise.AnalysisEpisode
) {
    val rsp = SolutionApi.INSTANCE.getSolution(exercise.exerciseId, FbAppConfig.getInstance().appCode).awaitRsp()
    // Keeps the value whose key equals the question's globalId. If userAnswers is null or has no
    // such key, answer is null.
    val answer = rsp.userAnswers?.filter { it.key == question.globalId }?.map { it.value }?.firstOrNull()
    val isCorrect = answer?.let { AnswerStatusUtils.isCorrect(it.status) }

    // A null isCorrect, which comes from a missing answer, skips the dialog entirely.
    isCorrect?.let { correct ->
        activity.lifecycleScopeOf().launch {
            val listener = FinishOnDismissListener(activity)
            // The static config is loaded before either result dialog is shown.
            val config = DalvaviaStaticConfig.loadIfNotCached()
            if (correct) {
                val submitFinishDialog = AnalysisPointDialog(
                    activity,
                    dialogListener = listener,
                    analysisEpisode = analysisEpisode,
                    pointCnt = config.episodeSliceAnswerReward,
                )
                submitFinishDialog.show()
            } else {
                val submitFinishDialog = AnalysisWrongDialog(
                    activity,
                    listener = listener,
                    episode = analysisEpisode)
                submitFinishDialog.show()
            }
        }
    }
}

suspend fun handleSubmitted(
    activity: FbActivity,
    exercise: K12Exercise,
    question: Question,
    analysisEpisode: EpisodeExercise.AnalysisEpisode,
    afterSubmit: () -> Unit
) {
    // afterSubmit runs once the solution fetch returns, not after the dialog is shown or
    // dismissed.
    checkCorrectOrNot(activity, exercise, question, analysisEpisode)
    afterSubmit()
}
