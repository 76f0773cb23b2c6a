/*
 * Shows one verify question with its analysis video and lets the user judge their own answer right
 * or wrong, then submits that judgment. onCreate runs one coroutine: it fetches the video URL,
 * asks the server for the exercise status, and loads either the verify exercise (CHECK) or the
 * solution exercise (FINISH). renderSolution builds the navigator, question map and answer model,
 * which isAnswerCorrect and onJudge later read. In CHECK the bottom buttons call onJudge, which
 * saves and submits the judgment, refreshes the status and shows a result dialog that closes the
 * page. The status field also decides whether back asks for confirmation.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.verify.solution

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.app.ui.dialog.ConfirmDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.K12ImageAnswer
import com.vallenix.android.retrofit.extension.awaitObservable
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ui.shadow.ShadowLinearLayout
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.common.config.DalvaviaStaticConfig
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.vallenix.android.dalvavia.video.mp4.R
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4VerifySolutionActivityBinding
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.common.component.solution.DefaultSolutionUI
import com.dalvavia.android.exercise.common.component.solution.SolutionAnswerRenderer
import com.dalvavia.android.exercise.common.model.AnswerSubmitter
import com.dalvavia.android.exercise.common.model.ExerciseAnswerModel
import com.dalvavia.android.exercise.common.modify.video.AnalysisVideo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.AnswerRightDialog
import unnamed.CoroutineErrorHandler
import unnamed.MarkService
import unnamed.QuestionMap
import unnamed.QuestionNavigator
import unnamed.UniCardList
import unnamed.VerifyQuestionWrongDialog
import unnamed.applyDefaultStyle
import unnamed.getQuestionId

/**
 * exerciseKey is filled from the route path and keys every ExerciseApi call below.
 */
@Route("/mp4/exercise/question/verify/solution/{exerciseKey}")
class Mp4VerifySolutionActivity: BaseActivity() {

    /**
     * CHECK means a judgment is still pending; FINISH means the server reports the exercise done.
     * The value picks the onCreate branch and the back-press behaviour.
     */
    enum class Status {
        CHECK,
        FINISH
    }

    @ViewBinding
    private lateinit var binding: Mp4VerifySolutionActivityBinding

    @PathVariable
    private lateinit var exerciseKey: String

    @RequestParam
    private lateinit var analysisEpisode: EpisodeExercise.AnalysisEpisode

    /**
     * Starts as CHECK, and refreshExerciseAndStatus leaves it unchanged when the server reports
     * code 0.
     */
    private var status = Status.CHECK

    /**
     * Stays empty until getVideoUrl returns. renderSolution passes it into AnalysisVideo, so it
     * must be set first, as onCreate does.
     */
    private var videoUrl = ""

    /**
     * Set on the first onJudge call and never cleared, so every later tap returns at once, even
     * before the listeners are replaced.
     */
    private var judging = false

    /**
     * Assigned only in renderSolution; isAnswerCorrect and onJudge dereference these, so they must
     * run after it.
     */
    private lateinit var uiSheet: QuestionNavigator
    private lateinit var questionModel: QuestionMap
    private lateinit var answerModel: ExerciseAnswerModel
    private lateinit var answerSubmitter: AnswerSubmitter

    /**
     * Requests the media list for the episode described by analysisEpisode and takes the url of
     * the first entry. An empty list or a null url yields an empty string.
     */
    private suspend fun getVideoUrl(): String {
        return MarkService.getApi()
            .getEpisodeMediaList("dalvavia", analysisEpisode.episodeId, analysisEpisode.bizType, analysisEpisode.bizId)
            .awaitObservable()
            .firstOrNull()
            ?.url ?: ""
    }

    /**
     * UniCardList.build fills the questions map while building the navigator, so QuestionMap must
     * be created after it. Only card 0 is rendered, and its data string is the key for the
     * question lookup.
     */
    private fun renderSolution(solutions: UniSolutions, userAnswers: MutableMap<String, UserAnswer>, updateUserAnswerUrl: String) {
        val questions = mutableMapOf<String, Question>()
        uiSheet = UniCardList.build(solutions, true, questions)
        questionModel = QuestionMap(questions)
        answerSubmitter = AnswerSubmitter(updateUserAnswerUrl)
        answerModel = ExerciseAnswerModel(this, uiSheet, questionModel, userAnswers, answerSubmitter)
        val question = questionModel.getQuestion(uiSheet.getQuestion(0).data as String) as Solution
        val userAnswer = answerModel.getUserAnswer(question.getQuestionId())
        // Removes only the first AnswerData entry from the adapter list. indexOfFirst returns -1
        // when there is none, and the range check then skips the removal.
        val solutionUI = DefaultSolutionUI(question, userAnswer, AnalysisVideo(videoUrl, null, true), changeAdapterDatas = {
            // 去除答案
            val index = it.indexOfFirst { it is SolutionAnswerRenderer.AnswerData }
            if (index in 0 until it.size) {
                it.removeAt(index)
            }
        })

        solutionUI.attachTo(binding.solutionContainer)
    }

    /**
     * Repeats the card-0 lookup from renderSolution and delegates the verdict to
     * K12ImageAnswer.isCorrect with a null argument.
     */
    private fun isAnswerCorrect(): Boolean {
        val question = questionModel.getQuestion(uiSheet.getQuestion(0).data as String) as Solution
        val userAnswer = answerModel.getUserAnswer(question.getQuestionId())
        return (userAnswer?.answer as K12ImageAnswer).isCorrect(null)
    }

    /**
     * Maps the server code to a status. 0 calls verifyExerciseByKey and leaves status as is, 1
     * sets CHECK, and 10 sets FINISH. Any other code closes the page.
     */
    private suspend fun refreshExerciseAndStatus() {
        val statusVO = ExerciseApi.exerciseStatus(exerciseKey).awaitRsp()
        when(statusVO.status) {
            0 -> {
                ExerciseApi.verifyExerciseByKey(exerciseKey).awaitRsp()
            }
            1 -> {
                status = Status.CHECK
            }
            10 -> {
                status = Status.FINISH
            }
            else -> {
                finish()
                // Thrown after finish() so the calling coroutine stops before the rest of onCreate
                // or onJudge runs.
                throw CancellationException("Wrong verify exercise status.")
            }
        }
    }

    /**
     * The right button judges correct (onJudge(true)) and the left judges wrong. A null result
     * draws both in their unselected style. With isSolution, the button that was not chosen is
     * hidden.
     */
    private fun renderBottomBar(correct: Boolean?, isSolution: Boolean = false) {
        // Only recolours the background, icon and text; visibility is handled by the caller.
        fun renderBtn(
            bg: ShadowLinearLayout,
            text: TextView,
            image: ImageView,
            btnBackgroundColor: Int,
            btnTextColor: Int,
            iconRes: Int
        ) {
            bg.setBgColor(btnBackgroundColor)
            image.setImageResource(iconRes)
            text.setTextColor(btnTextColor)
        }

        // For example, correct=false with isSolution=true hides the right button and draws the
        // left one in the selected wrong style.
        when(correct) {
            true -> {
                if(isSolution) {
                    binding.bottomBar.leftBtn.visibility = View.GONE
                }
                // 选中对勾 去掉错误
                renderBtn(binding.bottomBar.rightBtn, binding.bottomBar.rightBtnText, binding.bottomBar.rightBtnIcon, Color.parseColor("#2BC224"), Color.parseColor("#FFFFFF"), R.drawable.dalvavia_verify_correct_selected)
                renderBtn(binding.bottomBar.leftBtn, binding.bottomBar.leftBtnText, binding.bottomBar.leftBtnIcon, Color.parseColor("#14FF5252"), Color.parseColor("#000000"), R.drawable.dalvavia_verify_wrong_unselected)
            }
            false -> {
                if(isSolution) {
                    binding.bottomBar.rightBtn.visibility = View.GONE
                }
                // 选中错误
                renderBtn(binding.bottomBar.rightBtn, binding.bottomBar.rightBtnText, binding.bottomBar.rightBtnIcon, Color.parseColor("#1A2BC224"), Color.parseColor("#000000"), R.drawable.dalvavia_verify_correct_unselected)
                renderBtn(binding.bottomBar.leftBtn, binding.bottomBar.leftBtnText, binding.bottomBar.leftBtnIcon, Color.parseColor("#FF5252"), Color.parseColor("#FFFFFF"), R.drawable.dalvavia_verify_wrong_selected)
            }
            else -> {
                // 默认
                renderBtn(binding.bottomBar.rightBtn, binding.bottomBar.rightBtnText, binding.bottomBar.rightBtnIcon, Color.parseColor("#1A2BC224"), Color.parseColor("#000000"), R.drawable.dalvavia_verify_correct_unselected)
                renderBtn(binding.bottomBar.leftBtn, binding.bottomBar.leftBtnText, binding.bottomBar.leftBtnIcon, Color.parseColor("#14FF5252"), Color.parseColor("#000000"), R.drawable.dalvavia_verify_wrong_unselected)
            }
        }
    }

    /**
     * Only FINISH exits directly. Otherwise a confirm dialog appears; only its positive button
     * finishes, and the negative choice just keeps the page.
     */
    override fun onBackPressed() {
        if (status == Status.FINISH) {
            super.onBackPressed()
        } else {
            ConfirmDialog.DialogBuilder(this)
                .manager(dialogManager)
                .message("尚未核对答案，仍要返回？")
                .subtitle("")
                .negativeText("留下核对")
                .positiveText("确认返回")
                .listener(object : ConfirmDialog.Listener {
                    override fun onPositiveClick() {
                        super.onPositiveClick()
                        finish()
                    }
                })
                .build()
                .applyDefaultStyle(Gravity.CENTER)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed request closes the page.
        lifecycleScope.launch(CoroutineErrorHandler { finish(); true }) {
            videoUrl = getVideoUrl()
            refreshExerciseAndStatus()
            // status here is whatever refreshExerciseAndStatus just set or kept.
            when(status) {
                Status.CHECK -> {
                    val exercise = ExerciseApi.verifyExerciseByKey(exerciseKey).awaitRsp()
                    // Replaces a null map with an empty one so renderSolution always gets a
                    // non-null map.
                    if(exercise.userAnswers == null) {
                        exercise.userAnswers = mutableMapOf()
                    }
                    renderSolution(exercise.solutionStaticVO, exercise.userAnswers!!, exercise.updateUserAnswerUrl)
                    renderBottomBar(null, false)
                    // The listeners are attached only after renderSolution, so onJudge finds the
                    // models initialised.
                    binding.bottomBar.leftBtn.setOnClickListener {
                        onJudge(false)
                    }
                    binding.bottomBar.rightBtn.setOnClickListener {
                        onJudge(true)
                    }
                }
                Status.FINISH -> {
                    // Unlike CHECK, which uses the embedded solutionStaticVO, this branch fetches
                    // solutions from the exercise's static URLs.
                    val exercise = ExerciseApi.solutionExercise(exerciseKey).awaitRsp()
                    if(exercise.userAnswers == null) {
                        exercise.userAnswers = mutableMapOf()
                    }
                    val solutions = ExerciseApi.uniSolutions(exercise.staticUrl.urls)
                    renderSolution(solutions, exercise.userAnswers!!, exercise.updateUserAnswerUrl)
                    // isSolution=true hides the button that does not match the stored result,
                    // leaving a read-only outcome.
                    renderBottomBar(isAnswerCorrect(), true)
                    // Once finished, the title back arrow closes the page without a prompt.
                    binding.titleBar.backImageView.setOnClickListener {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Runs the whole judgment in one coroutine: mark the answer, save, submit, refresh the status,
     * lock the buttons, then show a dialog.
     */
    private fun onJudge(correct: Boolean) {
        if (judging) return
        judging = true
        lifecycleScope.launch {
            val question = questionModel.getQuestion(uiSheet.getQuestion(0).data as String)
            val userAnswer = answerModel.getUserAnswer(question.getQuestionId())
            val answer = userAnswer?.answer as K12ImageAnswer
            // 批阅
            answer.userJudge = if (correct) 9 else 7
            // 保存
            answerModel.saveAnswer(question.getQuestionId(), answer)
            // 提交
            ExerciseApi.submit(exerciseKey).awaitRsp()
            // Refreshing after submit lets a server-reported FINISH make back exit without the
            // confirm dialog.
            refreshExerciseAndStatus()
            // 渲染按钮
            renderBottomBar(correct, false)
            // 点击完后不可点击
            binding.bottomBar.leftBtn.setOnClickListener {
            }
            // Empty listeners replace the judging ones, so the buttons stay visible but do
            // nothing.
            binding.bottomBar.rightBtn.setOnClickListener {
            }
            binding.titleBar.backImageView.setOnClickListener {
                finish()
            }
            // 弹出answerDialog
            val config = DalvaviaStaticConfig.loadIfNotCached()
            // The reward value is used only by the correct-answer dialog.
            val episodeSliceAnswerReward = config.episodeSliceAnswerReward
            if(correct) {
                // Both dialogs finish the activity from their callback, so judging always ends on
                // leaving the page.
                AnswerRightDialog(this@Mp4VerifySolutionActivity, episodeSliceAnswerReward) {
                    finish()
                }.show()
            } else {
                VerifyQuestionWrongDialog(this@Mp4VerifySolutionActivity) {
                    finish()
                }.show()
            }
        }
    }

}
