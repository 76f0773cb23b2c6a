/*
 * Shows the first question of an exercise and sends the user on to a verify page in question or
 * solution mode. Each onResume runs either initLoad or refresh. initLoad reads the exercise status
 * and then fetches the question exercise or the verify exercise. It builds the card list, question
 * map, submitter and answer model, attaches the first question's UI and fills the bottom bar.
 * Later resumes only re-read the status: status 10 closes with RESULT_OK, and any other status
 * redraws the bottom bar.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.verify

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4CommonQuestionActivityBinding
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4VerifyQuestionBottomBarBinding
import com.vallenix.android.dalvavia.video.mp4.exercise.common.question.QuestionUICreator
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.ExerciseStatus
import com.dalvavia.android.exercise.K12Exercise
import com.dalvavia.android.exercise.K12VerifyExercise
import com.dalvavia.android.exercise.common.model.AnswerSubmitter
import com.dalvavia.android.exercise.common.model.ExerciseAnswerModel
import kotlinx.coroutines.launch
import unnamed.CoroutineErrorHandler
import unnamed.DensityUtils
import unnamed.AnswerUploader
import unnamed.QuestionMap
import unnamed.QuestionNavigator
import unnamed.RouteRequest
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.UniCardList
import unnamed.applyDefaultStyle

@Route("/mp4/exercise/question/verify/entry/{exerciseKey}")
class Mp4VerifyEntryActivity: BaseActivity() {
    /**
     * Becomes false once the first initLoad job completes, whether it succeeded, returned early or
     * failed; after that onResume calls refresh instead.
     */
    private var loadOnResume = true

    @ViewBinding
    private lateinit var binding: Mp4CommonQuestionActivityBinding

    @PathVariable
    private lateinit var exerciseKey: String

    @RequestParam
    private lateinit var analysisEpisode: EpisodeExercise.AnalysisEpisode

    private lateinit var bottomBarBinding: Mp4VerifyQuestionBottomBarBinding

    private lateinit var answerModel: ExerciseAnswerModel
    private lateinit var questionModel: QuestionMap
    private lateinit var uiSheet: QuestionNavigator
    private lateinit var answerSubmitter: AnswerUploader

    /**
     * Holds what toggleBackContainer last set; because it starts false, the first tap shows the
     * container.
     */
    private var backContainerVisible: Boolean = false

    /**
     * The skip button leaves with result code 101, which the caller receives.
     */
    private fun onExitClick(view: View) {
        setResult(101)
        finish()
    }

    /**
     * The back button leaves with result code 100.
     */
    private fun onDoneClick(view: View) {
        setResult(100)
        finish()
    }

    /**
     * The same listener sits on the root and on the container, so a tap on the shown container
     * hides it again.
     */
    private fun toggleBackContainer(binding: Mp4CommonQuestionActivityBinding, view: View) {
        backContainerVisible = !backContainerVisible
        binding.backContainer.isVisible = backContainerVisible
    }

    /**
     * The dialog's listener maps the positive button to question mode and the negative button to
     * solution mode.
     */
    private fun showUploadConfirmDialog(view: View) {
        val dialog = AlertDialog.Builder(this)
            .dialogManager(dialogManager)
            .title("确认不上传作答图片?")
            .message("进入核对页后，将无法上传作答图片\n是否仍要继续?")
            .positiveButton("上传图片")
            .negativeButton("不上传")
            .listener(AnswerDialogListener(this))
            .build()

        dialog.applyDefaultStyle(17)
    }

    private fun onUploadAnswerClick(view: View) {
        openVerifyPage(false)
    }

    private fun onCheckAnswerClick(view: View) {
        openVerifyPage(true)
    }

    /**
     * For example, solution = true and exerciseKey "abc" give
     * "/mp4/exercise/question/verify/solution/abc"; analysisEpisode is passed on as a route
     * parameter.
     */
    private fun openVerifyPage(solution: Boolean) {
        val path = "/mp4/exercise/question/verify/${if (solution) "solution" else "question"}/$exerciseKey"
        Router.getInstance()
            .open(
                this,
                RouteRequest.Builder()
                    .path(path)
                    .param("analysisEpisode", analysisEpisode)
                    .build()
            )
    }

    // A failed request closes the page.
    private fun initLoad() = lifecycleScope.launch(CoroutineErrorHandler { finish(); true }) {
        var solution: UniSolutions? = null
        var updateAnswerUrl: String? = null

        // The status picks which exercise endpoint is called next.
        val exerciseStatus: ExerciseStatus = awaitRsp(ExerciseApi.exerciseStatus(exerciseKey))
        when (exerciseStatus.status) {
            0 -> {
                // A failure here is caught by runCatching and closes the page directly instead of
                // going through the error handler.
                val exercise: K12Exercise = runCatching {
                    awaitRsp(ExerciseApi.questionExercise(exerciseKey))
                }.getOrNull() ?: let {
                    finish()
                    return@launch
                }

                // The solutions are fetched separately from the exercise's static URLs.
                val firstSolution = ExerciseApi.uniSolutions(exercise.staticUrl.urls)
                solution = firstSolution
                updateAnswerUrl = exercise.updateUserAnswerUrl
            }
            1 -> {
                val exercise: K12VerifyExercise = runCatching {
                    awaitRsp(ExerciseApi.verifyExerciseByKey(exerciseKey))
                }.getOrNull() ?: let {
                    finish()
                    return@launch
                }

                // The verify exercise already carries its solution, so no second fetch is needed.
                solution = exercise.solutionStaticVO
                updateAnswerUrl = exercise.updateUserAnswerUrl
            }
            10 -> {
                finish()
                return@launch
            }
        }

        // Any other status leaves both values null and stops without showing a question;
        // loadOnResume still turns false.
        if (solution == null || updateAnswerUrl == null) {
            return@launch
        }

        // UniCardList.build fills this map, so QuestionMap must be created after it.
        val all = mutableMapOf<String, Question>()
        uiSheet = UniCardList.build(solution, true, all)
        questionModel = QuestionMap(all)
        answerSubmitter = AnswerSubmitter(updateAnswerUrl)

        // Only the first card's question is shown, and that card's data must be a String key.
        val question = questionModel.getQuestion(uiSheet.getQuestion(0).data as String)
        val defaultAnswers = mutableMapOf<String, UserAnswer>()
        // The answer model starts with no saved answers.
        answerModel = ExerciseAnswerModel(this@Mp4VerifyEntryActivity, uiSheet, questionModel, defaultAnswers, answerSubmitter)

        // Only question type 13 is accepted; any other type shows a toast and closes the page.
        if (question.type != 13) {
            ToastUtils.showShort("不支持该题目类型")
            finish()
        }

        // question_container 底部多留一些空间给底部的 bottom bar
        binding.questionContainer.setPadding(0, 0, 0, DensityUtils.dp2px(80f))

        val createQuestionUI = QuestionUICreator.createQuestionUI(
            this@Mp4VerifyEntryActivity,
            question,
            answerModel
        )
        createQuestionUI.attachTo(binding.questionContainer)

        // The bottom bar is filled last, with the same status that chose the exercise.
        updateBottomBar(exerciseStatus)
    }.invokeOnCompletion {
        // The completion handler runs on success, early return and failure alike.
        loadOnResume = false
    }

    private fun initViews() {
        StatusBarUtils.setTranslucent(window)

        binding.skip.setOnClickListener { view -> onExitClick(view) }
        binding.back.setOnClickListener { view -> onDoneClick(view) }
        // Both groups share the toggle listener.
        for (group in listOf<ViewGroup>(binding.root, binding.backContainer)) {
            group.setOnClickListener { view -> toggleBackContainer(binding, view) }
        }
    }

    private fun updateBottomBar(exerciseStatus: ExerciseStatus) {
        // The bar is inflated into submitContainer only once, so repeated refresh calls reuse it
        // instead of stacking bars.
        if (!::bottomBarBinding.isInitialized) {
            bottomBarBinding = Mp4VerifyQuestionBottomBarBinding.inflate(layoutInflater, binding.submitContainer, true)
        }

        // The left button always opens the confirm dialog, but it is shown only for status 0.
        bottomBarBinding.leftButton.setOnClickListener { view -> showUploadConfirmDialog(view) }

        // A status other than 0 or 1 keeps the previous text, visibility and right-button action.
        when (exerciseStatus.status) {
            0 -> {
                bottomBarBinding.leftButton.isVisible = true
                bottomBarBinding.rightButton.text = "上传答案"
                bottomBarBinding.rightButton.setOnClickListener { view -> onUploadAnswerClick(view) }
            }
            1 -> {
                bottomBarBinding.leftButton.isVisible = false
                bottomBarBinding.rightButton.text = "核对答案"
                bottomBarBinding.rightButton.setOnClickListener { view -> onCheckAnswerClick(view) }
            }
        }
    }

    // A failed request keeps the bar as it was.
    private fun refresh() = lifecycleScope.launch(CoroutineErrorHandler { true }) {
        val exerciseStatus: ExerciseStatus = awaitRsp(ExerciseApi.exerciseStatus(exerciseKey))
        // Status 10 is the only case in which this page closes with RESULT_OK.
        if (exerciseStatus.status == 10) {
            setResult(Activity.RESULT_OK)
            finish()
            return@launch
        } else {
            updateBottomBar(exerciseStatus)
        }
    }

    /**
     * Loading is left to onResume, so it also covers the first resume after creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        if (loadOnResume) {
            initLoad()
        } else {
            refresh()
        }
    }

    /**
     * Each button calls the default handler first and then opens the verify page: the positive
     * button in question mode and the negative button in solution mode.
     */
    class AnswerDialogListener(private val activity: Mp4VerifyEntryActivity) : AlertDialog.Default {
        override fun onPositiveClick() {
            super.onPositiveClick()
            activity.openVerifyPage(false)
        }

        override fun onNegativeClick() {
            super.onNegativeClick()
            activity.openVerifyPage(true)
        }
    }

    /**
     * System back does nothing, so the page closes only through the skip or back buttons or a
     * finish call.
     */
    override fun onBackPressed() {}
}
