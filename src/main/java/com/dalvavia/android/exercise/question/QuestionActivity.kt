/*
 * Shows an exercise's questions one per page in a ViewPager2, after loading the exercise, its
 * solution cards and the stored user answers over the network. The onCreate coroutine sets the
 * lateinit models in a fixed order: exercise, card list and question map, timer, submitter, then
 * answer model. Only after that does it call render, because render and the adapter read every one
 * of them. Question pages, the answer-card page and the answer-card dialog all jump the pager or
 * call submit. Submitting sends pending answers first, then routes to a verify-wait or report
 * screen and finishes.
 */
package com.dalvavia.android.exercise.question

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.K12Exercise
import com.dalvavia.android.exercise.common.component.QuestionSolutionIndexUI
import com.dalvavia.android.exercise.common.component.solution.AnswerCardDialog
import com.dalvavia.android.exercise.common.component.solution.AnswerCardMode
import com.dalvavia.android.exercise.common.component.solution.AnswerCardUI
import com.dalvavia.android.exercise.common.model.AnswerSubmitter
import com.dalvavia.android.exercise.common.model.ExerciseAnswerModel
import com.dalvavia.android.exercise.common.model.PositiveTimer
import com.dalvavia.android.exercise.common.model.UiCardType
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseQuestionActivityBinding
import kotlinx.coroutines.launch
import unnamed.BaseViewHolder
import unnamed.DateFormatUtils
import unnamed.DrawableIds2
import unnamed.OrientationUtils
import unnamed.QuestionComponentFactory
import unnamed.QuestionMap
import unnamed.QuestionNavigator
import unnamed.QuestionTypeUtils
import unnamed.RecyclerViewHelper
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.StringIds
import unnamed.Timer
import unnamed.UniCardList
import unnamed.ViewPager2Adapter
import unnamed.applyDefaultStyle

/**
 * The {exerciseKey} segment fills the exerciseKey field, which is reused in every API call and in
 * the verify and report routes.
 */
@Route("/exercise/question/{exerciseKey}")
class QuestionActivity : BaseActivity() {
    @ViewBinding
    lateinit var binding: DalvaviaExerciseQuestionActivityBinding

    @PathVariable
    lateinit var exerciseKey: String

    /**
     * Optional; when it is non-null, the title bar switches to the black back icon and shows this
     * text only if it is not blank.
     */
    @RequestParam
    private var source: String? = null

    /**
     * This and the fields below are assigned only inside the onCreate coroutine, so reading them
     * before it reaches render throws; only timer is guarded with isInitialized.
     */
    private lateinit var exercise: K12Exercise
    private lateinit var uiSheet: QuestionNavigator
    private lateinit var timer: Timer
    private lateinit var questionModel: QuestionMap
    private lateinit var answerModel: ExerciseAnswerModel
    private lateinit var answerSubmitter: AnswerSubmitter

    /**
     * The last answered number is used directly as a page index, so reopening an exercise resumes
     * at that page.
     */
    private fun restoreCurrentItem() {
        binding.questionViewPager.currentItem = answerModel.lastAnsweredNumber()
    }

    /**
     * The loading dialog is dismissed in invokeOnCompletion, so it closes whether the coroutine
     * completes, throws or is cancelled with the lifecycle.
     */
    private fun realSubmit() {
        lifecycleScope.launch {
            dialogManager.showLoading(this@QuestionActivity, "")
            // Pending answers are sent before the exercise is submitted, so the server has the
            // final answers when it builds the report or starts verification.
            answerSubmitter.submitPending()
            // exercises holding question type 13 or 65 go through verification first
            if (answerModel.hasQuestionOfType(13) ||
                    answerModel.hasQuestionOfType(65)
            ) {
                ExerciseApi.verifyExerciseByKey(exerciseKey).awaitRsp()
                Router.instance
                    .navigate(this@QuestionActivity, "/exercise/wait/verify/$exerciseKey")
            } else {
                ExerciseApi.submitByUrl(exercise.submitUrl).awaitRsp()
                Router.instance
                    .navigate(
                            this@QuestionActivity,
                            "/exercise/report/$exerciseKey"
                    )
            }
            // Reached only if both awaited calls return; if either throws, navigation and finish
            // are skipped and the user stays on this screen.
            finish()
        }.invokeOnCompletion {
            dialogManager.dismissLoading()
        }
    }

    /**
     * Asks for confirmation only when some question is unanswered; the negative handler is empty,
     * so cancelling submits nothing.
     */
    private fun submit() {
        // submit dialog
        if (answerModel.hasUnfinishedQuestion()) {
            AlertDialog.Builder(this)
                    .dialogManager(dialogManager)
                    .cancelText(StringIds.cancel)
                    .confirmText(StringIds.ok)
                    .title("温馨提示")
                    .message("你还有题目未作答，确定交卷吗？")
                    .listener(object : AlertDialog.Listener {
                        override fun onNegativeClick() {
                        }

                        override fun onPositiveClick() {
                            realSubmit()
                        }
                    })
                    .build()
                    .applyDefaultStyle()
        } else {
            realSubmit()
        }
    }

    /**
     * Must run after every lateinit model is set; it wires the index bar, the pager, the timer
     * text and the answer-card button.
     */
    private fun render() {
        val indexUi =
            QuestionSolutionIndexUI(this, uiSheet, exercise.name)
        indexUi.attachTo(binding.questionIndexContainer)

        adapter = QuestionAdapter(uiSheet, binding.questionViewPager)
        RecyclerViewHelper.setPreloadLimit(binding.questionViewPager, 3f)
        binding.questionViewPager.adapter = adapter
        binding.questionViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The button is INVISIBLE, keeping its space, only on the final page; for example,
                // with 11 pages it is hidden at position 10 and visible at positions 0 to 9.
                binding.titleBarAnswerCard.visibility =
                    if (position == adapter.itemCount - 1) View.INVISIBLE else View.VISIBLE
                indexUi.setPosition(position)
            }
        })

        // Observed with the activity as lifecycle owner; each emitted elapsed-seconds count is
        // formatted into the title bar text.
        timer.elapsedData.observe(this) { it: Int ->
            binding.titleBarTimerText.text = DateFormatUtils.formatSeconds(it)
        }

        // The dialog's first callback jumps the pager to the chosen number, and the second goes
        // through submit, so the unanswered-question check still applies.
        binding.titleBarAnswerCard.setOnClickListener {
            AnswerCardDialog(
                    this,
                    uiSheet, answerModel, AnswerCardMode.QUESTION,
                    { number ->
                        binding.questionViewPager.currentItem = number
                    },
                    { submit() }
            ).show()
        }

        // Runs after the adapter is attached, so setting currentItem has pages to move to.
        restoreCurrentItem()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(window)
        binding.titleBarClose.setOnClickListener { onBackPressed() }

        // Both the icon swap and the label depend on source; a blank source keeps the black icon
        // but hides the text.
        if (source  != null) {
            val src = source
            binding.titleBarBackIcon.setImageResource(DrawableIds2.dalvavia_title_bar_back_black)
            binding.titleBarBackText.visibility = if (src != null && !src.isBlank()) View.VISIBLE else View.GONE
            binding.titleBarBackText.text = source ?: ""
        }

        lifecycleScope.launch {
            exercise = ExerciseApi.questionExercise(exerciseKey).awaitRsp()
            val solution = ExerciseApi.uniSolutions(exercise.staticUrl.urls)
            val questions = mutableMapOf<String, Question>()
            uiSheet = UniCardList.build(solution, true, questions)
            // This is the same map instance handed to UniCardList.build, so getQuestion looks up
            // whatever create stored in it.
            questionModel = QuestionMap(questions)
            // The timer starts from elapsed seconds derived from the stored answers, so time
            // already spent carries over into this session.
            timer = PositiveTimer(
                this@QuestionActivity,
                Timer.elapsedSecondsOf(exercise.userAnswers?.values)
            )
            answerSubmitter = AnswerSubmitter(exercise.updateUserAnswerUrl)
            // Gives the answer model a non-null map, so the !! below cannot fail on an exercise
            // with no saved answers.
            if (exercise.userAnswers == null) {
                exercise.userAnswers = mutableMapOf()
            }
            answerModel = ExerciseAnswerModel(
                this@QuestionActivity,
                uiSheet,
                questionModel,
                exercise.userAnswers!!,
                answerSubmitter,
                timer
            )
            // timer.start is called here because any onResume that ran before loading finished
            // skipped the timer while it was uninitialized.
            render()
            timer.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // onPause and onResume can run before the loading coroutine assigns timer, so both check
        // it first.
        if (::timer.isInitialized) {
            timer.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::timer.isInitialized) {
            timer.start()
        }
    }

    inner class QuestionAdapter(
        val uiSheet: QuestionNavigator,
        viewPager: ViewPager2
    ) :
        ViewPager2Adapter<BaseViewHolder>(viewPager) {
        /**
         * Each page is an empty, full-size FrameLayout with a generated id; its content is added
         * in onBindViewHolder, not here.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val itemView = FrameLayout(parent.context)
            itemView.id = View.generateViewId()
            val layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
            itemView.layoutParams = layoutParams
            return BaseViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            // The page count equals the number of answer cards, and getQuestion(position) is read
            // with the same positions, so both must index one list.
            return uiSheet.getAnswerCards(false).size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // Card types other than QUESTION and ANSWER_CARD leave the holder's container as it
            // was.
            when (uiSheet.getQuestion(position).type) {
                UiCardType.QUESTION -> {
                    // drop views left from a previous bind of this holder
                    (holder.itemView as ViewGroup).removeAllViews()

                    // For QUESTION cards, data must be the String question id that
                    // UniCardList.build stored in the shared map.
                    val questionId: String = uiSheet.getQuestion(position).data as String
                    val question: Question = questionModel.getQuestion(questionId)
                    val scrollView = NestedScrollView(holder.itemView.context)
                    OrientationUtils.attach(
                        holder.itemView as ViewGroup,
                        scrollView
                    )
                    scrollView.isFillViewport = true
                    QuestionComponentFactory.createQuestionComponent(
                        holder,
                        exerciseKey,
                        question,
                        answerModel,
                    ) {
                        // The callback ignores unanswered states; single- and multiple-choice
                        // questions then advance one page, so answering on page 4 moves to page 5,
                        // while other types stay put.
                        if (!it.isAnswered()) {
                            return@createQuestionComponent
                        }
                        if (QuestionTypeUtils.isSingleChoice(question.type)
                            || QuestionTypeUtils.isMultipleChoice(question.type)
                        ) {
                            binding.questionViewPager.currentItem = binding.questionViewPager.currentItem + 1
                        }
                    }.attachTo(scrollView)
                }
                UiCardType.ANSWER_CARD -> {
                    // drop views left from a previous bind of this holder
                    (holder.itemView as ViewGroup).removeAllViews()
                    // The same answer-card UI as the dialog, embedded as a page, with the same
                    // jump and submit callbacks.
                    AnswerCardUI(
                        holder,
                        uiSheet, answerModel, AnswerCardMode.QUESTION,
                        { panelPosition ->
                            binding.questionViewPager.currentItem = panelPosition
                        },
                        { submit() }
                    ).attachTo(holder.itemView as ViewGroup)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Assigned in render before the page callback is registered, since onPageSelected reads its
     * itemCount.
     */
    lateinit var adapter: QuestionAdapter
}
