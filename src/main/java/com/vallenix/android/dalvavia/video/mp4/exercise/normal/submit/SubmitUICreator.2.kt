package com.vallenix.android.dalvavia.video.mp4.exercise.normal.submit

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.dalvavia.common.config.DalvaviaStaticConfig
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.dalvavia.android.exercise.K12Exercise
import kotlinx.coroutines.launch
import unnamed.AnalysisPointDialog
import unnamed.AnalysisWrongDialog
import unnamed.AnswerStatusChecker
import unnamed.SolutionApi
import unnamed.lifecycleScopeOf

suspend fun checkCorrectOrNot(
    activity: FbActivity,
    exercise: K12Exercise,
    question: Question,
    analysisEpisode: EpisodeExercise.AnalysisEpisode
) {
    val rsp = SolutionApi.getSolution(exercise.exerciseId, FbAppConfig.getInstance().appCode).awaitRsp()
    // Takes the first user answer keyed by this question's globalId. No answers or no match yields
    // null.
    val answer = rsp.userAnswers?.filter { it.key == question.globalId }?.map { it.value }?.firstOrNull()
    val isCorrect = answer?.let { AnswerStatusChecker.isCorrect(it.status) }

    // With no matching answer, no dialog is shown and the activity stays open.
    isCorrect?.let { correct ->
        activity.lifecycleScopeOf().launch {
            // Both dialogs share this listener, so dismissing either one finishes the activity.
            val listener = FinishOnDismissListener(activity)
            // The static config is loaded before either result dialog is shown.
            val config = DalvaviaStaticConfig.loadIfNotCached()
            if (correct) {
                val submitFinishDialog = AnalysisPointDialog(
                    activity,
                    listener = listener,
                    episode = analysisEpisode,
                    coin = config.episodeSliceAnswerReward,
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

suspend fun doAfterSubmit(
    activity: FbActivity,
    exercise: K12Exercise,
    question: Question,
    analysisEpisode: EpisodeExercise.AnalysisEpisode,
    afterSubmit: () -> Unit
) {
    // An exception from the solution request skips afterSubmit.
    checkCorrectOrNot(activity, exercise, question, analysisEpisode)
    afterSubmit()
}
