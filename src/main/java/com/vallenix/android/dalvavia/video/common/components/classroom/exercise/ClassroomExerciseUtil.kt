/*
 * Routes a classroom exercise from its question page to a result dialog, and keeps the current
 * EpisodeExercise in an activity-scoped ViewModel. openQuestionPage starts the question screen for
 * a result. Only a RESULT_OK return leads to showExerciseDialog, which fetches the exercise report
 * and picks the right or wrong dialog from its counts. Both page openers check isInPipMode first
 * and do nothing while the activity is in picture-in-picture mode.
 */
package com.vallenix.android.dalvavia.video.common.components.classroom.exercise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.question.data.report.DalvaviaReportStat
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitResult
import com.vallenix.android.dalvavia.common.config.DalvaviaStaticConfig
import com.dalvavia.android.exercise.ExerciseApi
import kotlinx.coroutines.launch
import unnamed.EpisodeQuestionRightDialog
import unnamed.EpisodeQuestionWrongDialog
import unnamed.NoOpCoroutineContext
import unnamed.RouteRequest
import unnamed.Router
import unnamed.lifecycleScopeOf

object ClassroomExerciseUtil {

    /**
     * Because obtainViewModel scopes the provider to the activity, every caller passing the same
     * activity gets this same instance and its exercise for as long as that activity lives.
     */
    class ExerciseViewModel : ViewModel() {
        var exercise: EpisodeExercise? = null

        open class ViewModelFactory : ViewModelProvider.Factory {
            /**
             * Ignores modelClass and always builds an ExerciseViewModel, so this factory only
             * suits requests for that class.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ExerciseViewModel() as T
            }
        }
    }

    fun obtainViewModel(activity: FragmentActivity): ExerciseViewModel {
        return ViewModelProvider(
            activity,
            ExerciseViewModel.ViewModelFactory()
        )[ExerciseViewModel::class.java]
    }

    fun openSolutionPage(context: Context, exerciseKey: String) {
        if (isInPipMode(context)) {
            return
        }

        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target screen to the front
        // and closes the activities above it, instead of stacking another copy.
        Router.getInstance().open(
            context, RouteRequest.Builder()
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .uri("/exercise/solution/${exerciseKey}")
                .build()
        )
    }

    fun openQuestionPage(context: FbActivity, exerciseKey: String) {
        if (isInPipMode(context)) {
            return
        }

        context.pageNavigator.startForResult(
            context, RouteRequest.Builder()
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .uri("/classroom/exercise/question/${exerciseKey}")
                .requestCode(526)
                .build()
        ) {
            // Any other result code, such as a cancelled page, shows no dialog.
            if (it.resultCode == Activity.RESULT_OK) {
                showExerciseDialog(context, exerciseKey)
            }
        }
    }

    fun showExerciseDialog(fbActivity: FbActivity, exerciseKey: String) {
        // Runs in the activity's lifecycle scope, so the report request and the dialog it leads to
        // are tied to that activity.
        fbActivity.lifecycleScopeOf().launch(NoOpCoroutineContext) {
            val exerciseReport = ExerciseApi.report(exerciseKey).awaitResult()
            val reportStat =
                exerciseReport.subReports.filterIsInstance<DalvaviaReportStat>().firstOrNull()
            // With no DalvaviaReportStat sub-report or no course report, no dialog is shown.
            if (reportStat == null) {
                return@launch
            }

            val courseReport = reportStat.courseReports.firstOrNull() ?: return@launch
            val totalCount = courseReport.courseStat.questionCount
            val rightCount = courseReport.courseStat.correctCount
            if (rightCount == 0) {
                EpisodeQuestionWrongDialog(fbActivity).show()
            } else {
                val dalvaviaStaticConfig = DalvaviaStaticConfig.loadIfNotCached()
                val rightReward = dalvaviaStaticConfig.episodeSliceAnswerReward
                // Example: with a reward of 10, 3 correct answers and 4 questions, order is 30 and
                // beatRate is 3 * 100 / 4 = 75, an integer percentage rounded down.
                val order = rightReward * rightCount
                val beatRate = rightCount * 100 / totalCount
                EpisodeQuestionRightDialog(fbActivity, order, beatRate).show()
            }
        }
    }

    fun isInPipMode(context: Context): Boolean {
        // isInPictureInPictureMode is only available from API 26 (O), so older devices always get
        // false here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (context as Activity).isInPictureInPictureMode) {
            return true
        }

        return false
    }
}
