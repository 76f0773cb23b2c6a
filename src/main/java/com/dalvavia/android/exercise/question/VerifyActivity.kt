/*
 * Loads a verification exercise by its route key, then shows it as a swipeable pager of cards with
 * an index header and an answer-card dialog. onCreate fetches the exercise and builds the shared
 * models: the card navigator, the question map, the answer model and the answer submitter. Only
 * after that does it call render(), which wires the pager, the header and the title-bar button.
 * Submitting sends any pending answers, submits the exercise, opens its report page and closes
 * this one.
 */
package com.dalvavia.android.exercise.question

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.vallenix.android.app.ui.dialog.ConfirmDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.K12VerifyExercise
import com.dalvavia.android.exercise.common.component.QuestionSolutionIndexUI
import com.dalvavia.android.exercise.common.component.solution.AnswerCardDialog
import com.dalvavia.android.exercise.common.component.solution.AnswerCardMode
import com.dalvavia.android.exercise.common.component.solution.AnswerCardUI
import com.dalvavia.android.exercise.common.model.AnswerSubmitter
import com.dalvavia.android.exercise.common.model.ExerciseAnswerModel
import com.dalvavia.android.exercise.common.model.UiCardType
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseSolutionActivityBinding

import kotlinx.coroutines.launch

import unnamed.AnswerSink
import unnamed.CoroutineErrorHandler
import unnamed.BaseViewHolder
import unnamed.QuestionMap
import unnamed.QuestionNavigator
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.RecyclerViewHelper
import unnamed.StringIds
import unnamed.UniCardList
import unnamed.ViewPager2Adapter
import unnamed.applyDefaultStyle

@Route("/exercise/verify/{exerciseKey}")
class VerifyActivity : BaseActivity() {

    /**
     * Filled from the {exerciseKey} segment of the route. The same key is used for the load
     * request and again to build the report route after submitting.
     */
    @PathVariable
    lateinit var exerciseKey: String

    private lateinit var exercise: K12VerifyExercise
    /**
     * Card sequence built by UniCardList.build. Pager positions, the adapter's item count and the
     * index header all read from this one navigator, so they stay aligned.
     */
    private lateinit var uiSheet: QuestionNavigator
    private lateinit var questionModel: QuestionMap
    private lateinit var answerModel: ExerciseAnswerModel
    private lateinit var answerSubmitter: AnswerSink
    private lateinit var adapter: QuestionAdapter
    private lateinit var indexComponent: QuestionSolutionIndexUI

    @ViewBinding
    lateinit var binding: DalvaviaExerciseSolutionActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(window)
        binding.titleBar.getTitleView().text = "待核对"
        // Every lateinit field below is assigned inside this coroutine. render() and the click
        // handlers it installs run only after the exercise has loaded, so none of them can reach
        // an unset field. A failed request closes the page.
        lifecycleScope.launch(CoroutineErrorHandler { finish(); true }) {
            exercise = ExerciseApi.verifyExerciseByKey(exerciseKey).awaitRsp()

            val solutionStaticVO = exercise.solutionStaticVO
            // Passed to UniCardList.build, then wrapped in QuestionMap. The adapter later looks up
            // question cards in that QuestionMap by the id stored in each card's data.
            val questionMap = mutableMapOf<String, Question>()
            uiSheet = UniCardList.build(solutionStaticVO, true, questionMap)
            questionModel = QuestionMap(questionMap)
            answerSubmitter = AnswerSubmitter(exercise.updateUserAnswerUrl)
            // A missing answer map is replaced by an empty one and stored back on the exercise, so
            // the !! on the next line cannot throw.
            if (exercise.userAnswers == null) {
                exercise.userAnswers = mutableMapOf()
            }
            val uidAnswers = exercise.userAnswers!!

            // Receives the navigator, the question lookup, the user's answers and the submitter,
            // so judging and submitting can all go through one object.
            answerModel = ExerciseAnswerModel(
                lifecycleOwner = this@VerifyActivity,
                uiSheet = uiSheet,
                questionModel = questionModel,
                userAnswers = uidAnswers,
                answerSubmitter = answerSubmitter
            )

            render()
        }
    }

    private fun render() {
        indexComponent = QuestionSolutionIndexUI(
            lifecycleOwner = this,
            uiSheet = uiSheet,
            title = exercise.name
        )
        // The header shares uiSheet with the pager, and onPageSelected keeps its position in step
        // with the current page.
        indexComponent.attach(binding.questionIndexContainer)

        // The adapter reads uiSheet and answerModel, which are set by now because render() runs
        // only from the loading coroutine.
        adapter = QuestionAdapter(binding.questionViewPager)
        RecyclerViewHelper.setPreloadLimit(binding.questionViewPager, 3f)
        binding.questionViewPager.adapter = adapter
        binding.questionViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The answer card button is hidden on the last page
                binding.titleBar.getRightImageView().visibility =
                    if (position == adapter.itemCount - 1) View.INVISIBLE else View.VISIBLE
                indexComponent.setPosition(position)
            }
        })
        // The dialog's toIndex uses the card number directly as a pager position. Its submit
        // callback goes through the same confirmation path as the inline answer card.
        binding.titleBar.getRightImageView().setOnClickListener {
            AnswerCardDialog(
                activity = this,
                uiSheet = uiSheet,
                answerModel = answerModel,
                mode = AnswerCardMode.VERIFY,
                toIndex = { number ->
                    binding.questionViewPager.setCurrentItem(number)
                },
                submit = {
                    submit()
                }
            ).show()
        }
        // Runs after the adapter is attached, so the pager has items to move to.
        restorePosition()
    }

    private fun restorePosition() {
        // The answer model's last judged number is used directly as the pager position. For
        // example, a value of 4 opens the fifth page.
        binding.questionViewPager.setCurrentItem(answerModel.lastJudgedNumber())
    }

    private fun submit() {
        // If no image answer is left unjudged, submission goes ahead at once. Otherwise the user
        // must confirm first, and cancelling does nothing.
        if (!answerModel.hasUnjudgedImage()) {
            realSubmit()
            return
        }

        ConfirmDialog.Builder(this)
            .dialogManager(dialogManager)
            .negativeButton(StringIds.cancel)
            .positiveButton(StringIds.ok)
            .title("温馨提示")
            .message("你还有题目待核对，未核对的题将会被判定为错误。")
            .listener(object : ConfirmDialog.Listener {
                override fun onNegativeClick() {}

                override fun onPositiveClick() {
                    realSubmit()
                }
            })
            .build()
            .applyDefaultStyle()
    }

    private fun realSubmit() {
        // Order matters here. Pending answers are flushed before the submit request, and the
        // report opens only after that request returns. If any step throws, the later steps are
        // skipped and the page stays open.
        lifecycleScope.launch {
            getDialogManager().showProgress(this@VerifyActivity, "")
            answerSubmitter.submitPending()
            ExerciseApi.submitByUrl(exercise.submitUrl).awaitRsp()
            Router.getInstance().open(this@VerifyActivity, "/exercise/report/$exerciseKey")
            finish()
        }.invokeOnCompletion {
            getDialogManager().dismissProgress()
        }
    }

    /**
     * Each page is an empty full-size FrameLayout, and its content is rebuilt from uiSheet every
     * time the page is bound.
     */
    inner class QuestionAdapter(viewPager: ViewPager2) : ViewPager2Adapter<BaseViewHolder>(viewPager) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val newContainer = FrameLayout(parent.context).apply {
                // Gives each page container its own view id.
                id = View.generateViewId()
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            return BaseViewHolder(newContainer)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val container = holder.itemView as ViewGroup
            // Clears the previous content, because a reused holder would otherwise still show the
            // last page it was bound to.
            container.removeAllViews()
            // The card type decides what the page shows. Any type other than ANSWER_CARD or
            // QUESTION leaves the page empty.
            val cardType = uiSheet.getQuestion(position).type
            when (cardType) {
                UiCardType.ANSWER_CARD -> {
                    // The holder serves as lifecycle owner, so the card UI is tied to this page
                    // holder rather than to the activity.
                    val ui = AnswerCardUI(
                        lifecycleOwner = holder,
                        uiSheet = uiSheet,
                        answerModel = answerModel,
                        mode = AnswerCardMode.VERIFY,
                        toIndex = { number ->
                            binding.questionViewPager.setCurrentItem(number)
                        },
                        submit = {
                            submit()
                        }
                    )
                    ui.attach(container)
                }
                UiCardType.QUESTION -> {
                    // For question cards, data holds the question id. The looked-up question is
                    // cast to Solution, so any other question type would throw here.
                    val questionId = uiSheet.getQuestion(position).data as String
                    val question = questionModel.getQuestion(questionId) as Solution
                    // After an answer, afterAnswer moves to the next page. For example, from page
                    // 2 it goes to page 3, and ViewPager2 clamps the target to the last page.
                    val ui = VerifyContainerUI(
                        lifecycleOwner = holder,
                        question = question,
                        answerModel = answerModel,
                        afterAnswer = {
                            binding.questionViewPager.setCurrentItem(binding.questionViewPager.currentItem + 1)
                        }
                    )
                    ui.attach(container)
                }
                else -> {}
            }
        }

        override fun getItemCount(): Int {
            // The count comes from uiSheet, the same source that onBindViewHolder reads by
            // position and that onPageSelected uses to find the last page.
            return uiSheet.getAnswerCards(false).size
        }
    }
}
