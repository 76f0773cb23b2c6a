/*
 * Builds one full-page ViewPager2 item for each answer card in a wrong-question practice session.
 * Each bind clears the page. For question cards it then loads the solution and the analysis video
 * in the holder's lifecycle scope. It uses the section submit flags and the submit-status model to
 * choose between an answering page and a solution page. The answering page's skip and submit
 * buttons update submitStatusModel and then call notifyItemChanged, so the page is bound again and
 * that choice is made afresh. The solution page's buttons move the pager, or call endPractice on
 * the final item.
 */
package com.dalvavia.android.exercise.wrong.practice

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.ui.shadow.ShadowButton
import com.dalvavia.android.exercise.common.component.solution.DefaultSolutionUI
import com.dalvavia.android.exercise.common.model.UiCardType
import com.dalvavia.android.exercise.common.modify.video.AnalysisVideo
import com.dalvavia.android.exercise.wrong.QuestionSection
import com.dalvavia.android.exercise.wrong.SubmitSingleAnswer
import kotlinx.coroutines.launch
import unnamed.AnalysisVideoFetcher
import unnamed.AnswerRepository
import unnamed.BaseViewHolder
import unnamed.QuestionComponentFactory
import unnamed.QuestionNavigator
import unnamed.QuestionSource
import unnamed.SubmitStatusModel
import unnamed.ViewPager2Adapter
import unnamed.WrongQuestionApi
import unnamed.getQuestionId
import unnamed.lifecycleScopeOf

class QuestionAdapter(
    private val questionInfo: List<QuestionSection>,
    private val uiSheet: QuestionNavigator,
    private val questionModel: QuestionSource,
    private val answerModel: AnswerRepository,
    private val analysisVideoModel: AnalysisVideoFetcher,
    private val submitStatusModel: SubmitStatusModel,
    questionViewPager: ViewPager2,
    private val endPractice: () -> Unit
) : ViewPager2Adapter<BaseViewHolder>(questionViewPager) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Holders are reused, so the previous page's views are removed first; a card whose type is
        // not QUESTION is left as an empty page.
        super.onBindViewHolder(holder, position)

        (holder.itemView as ViewGroup).removeAllViews()
        val question = uiSheet.getQuestion(position)
        if (question.type != UiCardType.QUESTION) { return }

        // For question cards, data is cast to the question id String, and the same value is
        // matched against questionKey below.
        val questionId = question.data as String
        holder.lifecycleScopeOf().launch {
            val solution = questionModel.fetchQuestion(questionId) as Solution
            val video = analysisVideoModel.fetchAnalysisVideo(questionId)

            // The answering page is shown only when some section lists this question with
            // submitStatus 1 and submitStatusModel also reports it as submitted; every other
            // combination shows the solution page.
            val valid = questionInfo.any {
                it.qmetas.any {
                    it.questionKey == question.data && it.submitStatus == 1
                }
            }

            val submit = submitStatusModel.isSubmitted(questionId)
            if (valid && submit) {
                this@QuestionAdapter.renderQuestion(solution, holder)
            } else {
                this@QuestionAdapter.renderSolution(solution, video, holder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val container = FrameLayout(parent.getContext())
        // A generated id gives each page container its own view id, and MATCH_PARENT makes it fill
        // the pager page.
        container.id = View.generateViewId()
        container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BaseViewHolder(container)
    }

    private fun renderQuestion(solution: Solution, fw: BaseViewHolder) {
        val context = fw.itemView.context
        val container = fw.itemView as ViewGroup

        val questionId = solution.getQuestionId()
        // Restyles the submit button from the current answer: dark when an answer exists and
        // isDone, grey otherwise, with done passed as the last styleButton argument. It runs once
        // when the bar is built and again on every answer change.
        val renderSubmitBtn = { btn: ShadowButton ->
            val answer = answerModel.getAnswer(solution.getQuestionId())
            val done = answer != null && answer.isDone()
            WrongPracticeBottomBar.styleButton(btn, "提交",
                Color.parseColor(if (done) "#101010" else "#C5C8D1"),
                Color.parseColor("#FFFFFF"),
                done
            )
        }
        val bottomBar = WrongPracticeBottomBar {
            WrongPracticeBottomBar.styleButton(it.leftBtn, "跳过作答", Color.parseColor("#F5F7F9"), Color.parseColor("#58596C"), true)
            // Skipping records the status and rebinds this question's page through its index in
            // uiSheet.
            it.leftBtn.setOnClickListener {
                submitStatusModel.markSkipped(questionId)
                this@QuestionAdapter.notifyItemChanged(uiSheet.indexOfQuestion(questionId))
            }

            renderSubmitBtn(it.rightBtn)
            it.rightBtn.setOnClickListener {
                // The request is awaited before notifyItemChanged, so the rebind reads the status
                // after the submit. The !! makes a missing user answer throw inside this
                // coroutine.
                fw.lifecycleScopeOf().launch {
                    submitStatusModel.markSubmitting(questionId)
                    val userAnswer = answerModel.getUserAnswer(questionId)!!
                    WrongQuestionApi.submitAnswer(SubmitSingleAnswer(userAnswer)).awaitRsp()

                    this@QuestionAdapter.notifyItemChanged(uiSheet.indexOfQuestion(questionId))
                }

            }
        }
        bottomBar.attachTo(container)

        val questionScroll = NestedScrollView(context)
        questionScroll.isFillViewport = true

        // The callback lets the question component refresh the submit button whenever the user's
        // answer changes.
        QuestionComponentFactory.createQuestionComponent(fw, "", solution, answerModel) {
             // Update the bottom bar when answer changes
            renderSubmitBtn(bottomBar.binding.rightBtn)
        }.attachTo(questionScroll)

        bottomBar.contentView.addView(questionScroll)
    }

    private fun renderSolution(solution: Solution, video: AnalysisVideo?, fw: BaseViewHolder, position: Int) {
        val bottomBar = WrongPracticeBottomBar {
            WrongPracticeBottomBar.styleButton(it.leftBtn, "上一题", Color.parseColor("#F5F7F9"), Color.parseColor("#58596C"), true)
            it.leftBtn.setOnClickListener {
                // Back moves only when the pager is not on its first item; for example, a page at
                // position 3 goes to 2.
                val nextIndex = viewPager.getCurrentItem()
                if (nextIndex > 0) {
                    viewPager.setCurrentItem(position - 1, true)
                }
            }

            // Computed once per bind from itemCount. With 5 cards, only position 4 ends the
            // practice, and position 2 advances to 3.
            val isLastQuestion = position == itemCount - 1
            WrongPracticeBottomBar.styleButton(it.rightBtn, if (isLastQuestion) "结束练习" else "下一题", Color.parseColor("#101010"), Color.parseColor("#FFFFFF"), true)
            it.rightBtn.setOnClickListener {
                if (isLastQuestion) {
                    endPractice()
                } else {
                    viewPager.setCurrentItem(position + 1, true)
                }
            }
        }
        bottomBar.attachTo(fw.itemView as ViewGroup)

        // The solution view shows the stored user answer next to the solution and the video, which
        // may be null.
        val userAnswer = answerModel.getUserAnswer(solution.getQuestionId())
        DefaultSolutionUI(solution, userAnswer, video).attachTo(bottomBar.contentView)
    }

    override fun getItemCount(): Int {
        // One page exists for each card that getAnswerCards(true) returns.
        return uiSheet.getAnswerCards(true).size
    }
}
