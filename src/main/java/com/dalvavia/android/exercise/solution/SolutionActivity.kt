/*
 * Shows a finished exercise one page at a time, with its solutions and the user's answers.
 * `onCreate` fetches the exercise and its solution data in a coroutine. It then builds a question
 * map, an answer store and the card list, optionally filtered by `AnswerCardFilter`, and waits for
 * the analysis-video data before `render` runs. `render` attaches the index header, the ViewPager2
 * adapter and the answer-card button, then restores the last page. `onPause` saves the current
 * page under a key that depends on `filterError`, and `restorePosition` reads the same key back.
 */
package com.dalvavia.android.exercise.solution

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.K12Exercise
import com.dalvavia.android.exercise.common.component.SolutionIndexUI
import com.dalvavia.android.exercise.common.component.solution.AnswerCardDialog
import com.dalvavia.android.exercise.common.component.solution.AnswerCardMode
import com.dalvavia.android.exercise.common.component.solution.AnswerCardUI
import com.dalvavia.android.exercise.common.component.solution.DefaultSolutionUI
import com.dalvavia.android.exercise.common.model.ExerciseAnalysisVideoModel
import com.dalvavia.android.exercise.common.model.UiCardType
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseSolutionActivityBinding

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import unnamed.AnswerCardFilter
import unnamed.AnswerRepository
import unnamed.BaseViewHolder
import unnamed.MapAnswerStore
import unnamed.QuestionMap
import unnamed.QuestionNavigator
import unnamed.QuestionPositionHelper
import unnamed.StatusBarUtils
import unnamed.UniCardList
import unnamed.ViewPager2Adapter
import unnamed.getQuestionId

@Route("/exercise/solution/{exerciseKey}")
class SolutionActivity: BaseActivity() {
    /**
     * This and the other lateinit fields are assigned only inside the coroutine in `onCreate`, so
     * they must not be read before `render` has run.
     */
    private lateinit var exercise: K12Exercise

    private lateinit var uiSheet: QuestionNavigator

    private lateinit var questionModel: QuestionMap

    private lateinit var answerModel: AnswerRepository

    private lateinit var analysisVideoModel: ExerciseAnalysisVideoModel

    private lateinit var adapter: QuestionAdapter

    private lateinit var indexComponent: SolutionIndexUI

    @ViewBinding
    lateinit var binding: DalvaviaExerciseSolutionActivityBinding

    @PathVariable
    lateinit var exerciseKey: String

    @RequestParam
    var filterError: Boolean = false

    /**
     * Optional starting page; it is used only when `filterError` is false.
     */
    @RequestParam
    private var initIndex: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(window)
        lifecycleScope.launch {
            val response = ExerciseApi.solutionExercise(exerciseKey).awaitRsp()
            // The fetched exercise is stored first because its `staticUrl` and `userAnswers` feed
            // every later step.
            exercise = response
            // 题目试题
            val solutions = ExerciseApi.uniSolutions(exercise.staticUrl.urls)
            // question
            val questionMapping = linkedMapOf<String, Question>()
            // answer card list
            val answerCardList = UniCardList.build(solutions, false, questionMapping)

            analysisVideoModel = ExerciseAnalysisVideoModel(questionMapping.keys.toList())
            // Video loading runs alongside the setup below and is awaited before `render`, so
            // `getVideo` in the adapter sees loaded data.
            val deferred = async { analysisVideoModel.initLoad() }

            // 题目缓存Manager
            questionModel = QuestionMap(questionMapping)
            // A null answer map is replaced with an empty one so that `MapAnswerStore` always
            // receives a map, and `userAnswers!!` on the next step has a value.
            if (exercise.userAnswers == null) {
                exercise.userAnswers = linkedMapOf()
            }
            // 答案缓存Manager
            answerModel = MapAnswerStore(exercise.userAnswers!!)

            // 渲染答题器和viewpager的数据
            uiSheet = answerCardList.let {
                // In filter mode the pages come from what `AnswerCardFilter.filter` returns for
                // the answer store, instead of the full card list.
                if (filterError) {
                    AnswerCardFilter.filter(it, answerModel)
                } else {
                    it
                }
            }

            deferred.await()

            // 渲染UI
            render()
        }
    }

    override fun onPause() {
        super.onPause()
        // Before `render` the pager has no adapter and would report page 0, which would overwrite
        // the saved position; until then nothing is saved.
        if (!::adapter.isInitialized) return
        // These prefixes must match the ones in `restorePosition`, so the filtered and full views
        // keep separate positions.
        val cacheKeyPrefix = if (filterError) "index.solution.filter" else "index.solution"
        QuestionPositionHelper.savePosition(
            QuestionPositionHelper.cacheKey(cacheKeyPrefix, exerciseKey),
            binding.questionViewPager.currentItem
        )
    }

    /**
     * The dialog jumps the pager to the index it reports through `toIndex`.
     */
    private fun onAnswerCardClick(binding: DalvaviaExerciseSolutionActivityBinding, view: View) = AnswerCardDialog(
        activity = this,
        uiSheet =  uiSheet ,
        answerModel = answerModel,
        mode = AnswerCardMode.SOLUTION,
        toIndex = { binding.questionViewPager.setCurrentItem(it) },
    ).show()

    private fun render() {
        indexComponent = SolutionIndexUI(this, uiSheet, exercise.name, SolutionIndexUI.Mode.SOLUTION, questionModel, answerModel)
        indexComponent.attachTo(binding.questionIndexContainer)

        adapter = QuestionAdapter(binding.questionViewPager)
        binding.questionViewPager.adapter = adapter
        // Keeps the index header in step with the page shown.
        binding.questionViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indexComponent.setPosition(position)
            }
        })

        // The local copy is the value the click lambda captures.
        val binding = binding
        binding.titleBar.rightImageView.setOnClickListener { onAnswerCardClick(binding, it) }

        restorePosition()
    }

    private fun restorePosition() {
        // In filter mode `initIndex` is ignored, because the filtered list has a different page
        // numbering.
        val position = if (filterError) {
            QuestionPositionHelper.resolvePosition(
                QuestionPositionHelper.cacheKey("index.solution.filter", exerciseKey))
        } else {
            initIndex ?: QuestionPositionHelper.resolvePosition(
                QuestionPositionHelper.cacheKey("index.solution", exerciseKey)
            )
        }
        binding.questionViewPager.setCurrentItem(position)
    }

    /**
     * Each page is an empty FrameLayout that is refilled on every bind according to the card type
     * at that position.
     */
    inner class QuestionAdapter(viewPager: ViewPager2) : ViewPager2Adapter<BaseViewHolder>(viewPager) {

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            (holder.itemView as ViewGroup).removeAllViews()

            when (uiSheet.getQuestion(position).type) {
                UiCardType.ANSWER_CARD ->
                    AnswerCardUI(
                        lifecycleOwner = holder,
                        uiSheet = uiSheet,
                        answerModel = answerModel,
                        mode = AnswerCardMode.SOLUTION,
                        toIndex = { binding.questionViewPager.setCurrentItem(it) },
                    ).attachTo(holder.itemView as ViewGroup)
                UiCardType.QUESTION -> {
                    // For question cards, `data` holds the question id used to look up the
                    // `Solution`, the user's answer and the video.
                    val questionId = uiSheet.getQuestion(position).data as String
                    val question = questionModel.getQuestion(questionId) as Solution
                    val userAnswer = answerModel.getUserAnswer(question.getQuestionId())
                    val video = analysisVideoModel.getVideo(question.getQuestionId())
                    DefaultSolutionUI(question, userAnswer, video).attachTo(holder.itemView as ViewGroup)
                }
                else -> {}
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val layout = FrameLayout(parent.context)
            layout.id = View.generateViewId()
            layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return BaseViewHolder(layout)
        }

        override fun getItemCount(): Int {
            // Page count comes from `getAnswerCards(false)`, so it must agree with the positions
            // passed to `getQuestion`.
            return uiSheet.getAnswerCards(false).size
        }

    }

}
