/*
 * Loads an exercise by its key, shows its first question, and on the verify button sends the user
 * to a solution page. onCreate checks the exercise status, fetches the exercise and its solutions,
 * builds the navigator, question map, uploader and answer model, then attaches a view for the
 * first question; a bad status, failed load or unsupported type closes the page. On submit, a
 * stored answer with images is flushed before the solution opens; otherwise a dialog asks about
 * skipping the upload. All lateinit state is set only inside the load coroutine.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.verify.question

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4VerifyQuestionActivityBinding
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.K12Exercise
import com.dalvavia.android.exercise.common.model.AnswerSubmitter
import com.dalvavia.android.exercise.common.model.ExerciseAnswerModel
import kotlinx.coroutines.launch
import unnamed.CoroutineErrorHandler
import unnamed.AnswerUploader
import unnamed.QuestionMap
import unnamed.QuestionNavigator
import unnamed.QuestionViewFactory
import unnamed.RouteRequest
import unnamed.Router
import unnamed.ToastUtil
import unnamed.UniCardList
import unnamed.applyDefaultStyle
import unnamed.getQuestionId

@Route("/mp4/exercise/question/verify/question/{exerciseKey}")
class Mp4VerifyQuestionActivity : BaseActivity() {
    /**
     * Filled from the {exerciseKey} route segment and reused for the status check, the load, the
     * question view and the solution path.
     */
    @PathVariable
    private lateinit var exerciseKey: String

    /**
     * Not read on this page; it is only passed on to the solution page.
     */
    @RequestParam
    private lateinit var analysisEpisode: EpisodeExercise.AnalysisEpisode

    @ViewBinding
    private lateinit var binding: Mp4VerifyQuestionActivityBinding

    /**
     * These are assigned in order inside the load coroutine, so any of them may still be
     * uninitialized while a request is pending.
     */
    private lateinit var exercise: K12Exercise
    private lateinit var uiSheet: QuestionNavigator
    private lateinit var questionModel: QuestionMap
    private lateinit var answerModel: ExerciseAnswerModel
    private lateinit var answerSubmitter: AnswerUploader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set before loading finishes, so a click can arrive early; onSubmitClick
        // guards against that.
        binding.verifyButton.setOnClickListener {
            onSubmitClick(it)
        }
        // A failed request closes the page, as a failed exercise load does.
        lifecycleScope.launch(CoroutineErrorHandler { finish(); true }) {
            val exerciseStatus = ExerciseApi.exerciseStatus(exerciseKey).awaitRsp()
            if (exerciseStatus.status == 10 || exerciseStatus.status == 1) {
                finish()
                return@launch
            }
            // An error here becomes null and closes the page through the check below, not through
            // the coroutine handler.
            val loadedExercise = try {
                ExerciseApi.questionExercise(exerciseKey).awaitRsp()
            } catch (e: Throwable) {
                null
            }
            if (loadedExercise == null) {
                finish()
                return@launch
            }
            exercise = loadedExercise

            val solution = ExerciseApi.uniSolutions(exercise.staticUrl.urls)

            // The same map instance is then wrapped by QuestionMap, so getQuestion looks up the
            // entries that build stored in it.
            val questions = LinkedHashMap<String, Question>()
            uiSheet = UniCardList.build(solution, true, questions)
            questionModel = QuestionMap(questions)
            answerSubmitter = AnswerSubmitter(exercise.updateUserAnswerUrl)
            // Only the first card is used: its data is treated as a question id string.
            val question = questionModel.getQuestion(uiSheet.getQuestion(0).data as String)
            // A missing answers map is replaced here so that the !! below holds, and the model and
            // onSubmitClick share one map.
            if (exercise.userAnswers == null) {
                exercise.userAnswers = LinkedHashMap()
            }
            answerModel = ExerciseAnswerModel(
                this@Mp4VerifyQuestionActivity,
                uiSheet,
                questionModel,
                exercise.userAnswers!!,
                answerSubmitter,
            )
            // Only question type 13 is supported on this page
            if (question.type != 13) {
                ToastUtils.showShort("不支持该题目类型")
                finish()
                return@launch
            }

            val jsQuestionView = QuestionViewFactory.create(this@Mp4VerifyQuestionActivity, exerciseKey, question, answerModel) {

            }
            jsQuestionView.attachTo(binding.questionContainer)
        }
    }

    private fun onSubmitClick(view: View) {
        // Checking answerModel also covers questionModel and uiSheet, since they are assigned
        // before it.
        if (!::exercise.isInitialized || !::answerModel.isInitialized) return
        val question = questionModel.getQuestion(uiSheet.getQuestion(0).data as String)
        val imageAnswer = exercise.userAnswers?.get(question.getQuestionId())?.answer as K12ImageAnswer?
        if (imageAnswer != null) {
            // A null answer or an empty image list falls through to the dialog instead.
            if (!imageAnswer.images.isNullOrEmpty()) {
                // If flush throws, the handler shows a toast and the solution page is not opened.
                lifecycleScope.launch(CoroutineErrorHandler {
                    ToastUtil.showToast("上传答案失败")
                    true
                }) {
                    // Pending answers are uploaded before navigating, so the solution page follows
                    // a completed upload.
                    answerSubmitter.flush()
                    openSolution()
                }
                return
            }
        }

        val cancelDialog = AlertDialog.Builder(this).dialogManager(dialogManager).title("确定不上传作答图片？")
            .message("上传作答图片，方便辅导老师给你讲解答疑")
            .positiveButton("上传图片")
            .negativeButton("不上传")
            .listener(SubmitListener())
            .build()
        cancelDialog.applyDefaultStyle(17)
    }

    inner class SubmitListener : AlertDialog.Default {
        /**
         * Choosing not to upload opens the solution without calling flush.
         */
        override fun onNegativeClick() {
            openSolution()
            finish()
        }

    }

    private fun openSolution() {
        val path = "/mp4/exercise/question/verify/solution/$exerciseKey"
        Router.getInstance()
                .open(this, RouteRequest.Builder().path(path)
                        .addParam("analysisEpisode", analysisEpisode)
                        .build())
        // This page is closed after launching the solution page, whichever path called it.
        finish()
    }

}
