/*
 * Loads one exercise by its key, builds the question list and answer model, and shows the first
 * question together with a submit area. onCreate wires the tap handlers first and then launches
 * initLoad. initLoad fetches the exercise and its solutions, builds the navigator and question
 * map, creates the submitter and answer model, and attaches the question and submit UIs. The page
 * can close early with no result set: on a load failure, on status 10, or on an unsupported
 * question type. Otherwise it ends through the skip, back or submit paths, which set result codes
 * 101, 100 and RESULT_OK.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.normal

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4CommonQuestionActivityBinding
import com.vallenix.android.dalvavia.video.mp4.exercise.common.question.QuestionUICreator
import com.vallenix.android.dalvavia.video.mp4.exercise.normal.submit.SubmitUICreator
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.common.model.AnswerSubmitter
import com.dalvavia.android.exercise.common.model.ExerciseAnswerModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CoroutineErrorHandler
import unnamed.QuestionMap
import unnamed.QuestionNavigator
import unnamed.QuestionTypeUtils as QuestionTypes
import unnamed.StatusBarUtils
import unnamed.UniCardList
import unnamed.AnswerUploader
import unnamed.lifecycleScopeOf

/**
 * MP4 常规练习题目入口页面
 */
@Route("/mp4/exercise/question/normal/entry/{exerciseKey}")
class Mp4NormalEntryActivity : BaseActivity() {
    /**
     * Shares its name with the route's {exerciseKey} segment. initLoad reads it as the key for the
     * exercise request.
     */
    @PathVariable
    private lateinit var exerciseKey: String

    @ViewBinding
    private lateinit var binding: Mp4CommonQuestionActivityBinding

    /**
     * Passed on unchanged to SubmitUICreator.
     */
    @RequestParam
    private lateinit var analysisEpisode: EpisodeExercise.AnalysisEpisode

    /**
     * This and the three models below are assigned only inside initLoad. Reading them before the
     * load finishes throws.
     */
    private lateinit var uiSheet: QuestionNavigator

    private lateinit var questionModel: QuestionMap

    private lateinit var answerModel: ExerciseAnswerModel

    private lateinit var answerSubmitter: AnswerUploader

    /**
     * Starts false, so backContainer starts hidden, and every tap on root or backContainer flips
     * it.
     */
    private var backVisible = false

    private fun onExitClicked(v: View?) {
        setResult(101)
        finish()
    }

    private fun onFinishClicked(v: View?) {
        setResult(100)
        finish()
    }

    /**
     * The clicked view v is not used. Each call just flips the flag and shows or hides
     * backContainer to match.
     */
    private fun toggleBackVisibility(binding: Mp4CommonQuestionActivityBinding, v: View?) {
        backVisible = !this.backVisible
        binding.backContainer.visibility = if (backVisible) View.VISIBLE else View.GONE
    }

    private fun initViews() {
        StatusBarUtils.setTranslucent(window)
        binding.skip.setOnClickListener(this::onExitClicked)
        binding.back.setOnClickListener(this::onFinishClicked)
        // Both views share one toggle, so tapping the shown container hides it again.
        listOf(binding.root, binding.backContainer).forEach {
            it.setOnClickListener { v -> this.toggleBackVisibility(binding, v) }
        }
    }

    /**
     * 判断是否为支持的题目类型
     */
    fun isSpecialQuestionType(questionType: Int): Boolean {
        // Only types that pass one of these four checks reach QuestionUICreator. Any other type
        // closes the page with a toast.
        return QuestionTypes.isCategoryOne(questionType)
                || QuestionTypes.isCategoryTwo(questionType)
                || QuestionTypes.isCategoryThree(questionType)
                || QuestionTypes.isBlankFilling(questionType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are wired before the load starts, so the skip and back buttons respond while
        // data is still loading.
        initViews()
        initLoad()
    }

    /**
     * A failure not caught inside the block, such as one from uniSolutions or the cast below,
     * reaches the handler. The handler finishes the page.
     */
    fun initLoad(): Job = lifecycleScopeOf(this).launch(CoroutineErrorHandler { finish(); true }) {
        // Any failure of the request is treated like an empty body, and the page closes without a
        // message. A failed solutions request closes it too.
        val exercise = try {
            ExerciseApi.questionExercise(exerciseKey).awaitRsp()
        } catch (e: Throwable) {
            null
        }

        if (exercise == null) {
            finish()
            return@launch
        }

        if (exercise.status == 10) {
            finish()
            return@launch
        }

        val url = exercise.staticUrl.urls
        val solutions = ExerciseApi.uniSolutions(url)
        val questionMap = mutableMapOf<String, Question>()
        // questionMap is passed in empty and read afterwards only through QuestionMap.
        uiSheet = UniCardList.build(solutions, true, questionMap)
        questionModel = QuestionMap(questionMap)
        answerSubmitter = AnswerSubmitter(exercise.updateUserAnswerUrl)
        // The first card's data is taken as the question id. A value that is not a String throws
        // here and goes to the error handler.
        val questionId = uiSheet.getQuestion(0).data as String
        val question = questionModel.getQuestion(questionId)
        // A null answer map becomes an empty mutable map, so the !! below cannot fail.
        if (exercise.userAnswers == null) {
            exercise.userAnswers = mutableMapOf()
        }
        // The answer model is created before the type check, so an unsupported type still builds
        // it before the page closes.
        answerModel = ExerciseAnswerModel(
            this@Mp4NormalEntryActivity,
            uiSheet, questionModel, exercise.userAnswers!!, answerSubmitter
        )

        if (!isSpecialQuestionType(question.type)) {
            ToastUtils.showShort("不支持该题目类型")
            finish()
            return@launch
        }
        QuestionUICreator.createQuestionUI(this@Mp4NormalEntryActivity, question, answerModel).apply {
            attachTo(binding.questionContainer)
        }
        // The callback only sets RESULT_OK and does not finish the page.
        SubmitUICreator.createSubmitUI(this@Mp4NormalEntryActivity, exercise, question, answerModel, analysisEpisode) {
            setResult(Activity.RESULT_OK)
        }.apply {
            attachTo(binding.submitContainer)
        }

    }

    /**
     * Leaving out super makes the back key do nothing. The page leaves only through its buttons, a
     * load failure or an unsupported type.
     */
    override fun onBackPressed() {}  // 禁止用户按返回键退出
}
