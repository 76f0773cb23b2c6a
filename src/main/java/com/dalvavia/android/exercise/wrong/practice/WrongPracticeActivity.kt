/*
 * Hosts wrong-question practice: a pager of questions with an index bar and a delete action for
 * the current question. onCreate builds the navigator, solution source, video fetcher, submit
 * model, timer and answer store in a coroutine, then calls render, which wires them into the
 * adapter and pager. Deleting asks for confirmation and calls the server. Only after the server
 * call does it update the navigator and pager, closing the screen when no question remains. The
 * timer runs only between onResume and onPause.
 */
package com.dalvavia.android.exercise.wrong.practice

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.extension.awaitRspData
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.dalvavia.android.exercise.common.component.QuestionSolutionIndexUI
import com.dalvavia.android.exercise.common.model.PositiveTimer
import com.dalvavia.android.exercise.databinding.DalvaviaExercisePracticeActivityBinding
import com.dalvavia.android.exercise.wrong.QuestionSection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.AnalysisVideoFetcher
import unnamed.AnswerRepository
import unnamed.ExerciseTimer
import unnamed.QuestionNavigator
import unnamed.QuestionSource
import unnamed.StatusBarUtils
import unnamed.WrongQuestionApi
import unnamed.applyDefaultStyle
import unnamed.UserAnswerStore
import unnamed.QuestionSheet
import unnamed.SubmitStatusModel

/**
 * 错题本练习模块的 Activity，负责展示错题、删除错题以及管理练习流程。
 */
@Route(value = ["/exercise/wrong/practice"])
class WrongPracticeActivity : BaseActivity() {

    @RequestParam
    private lateinit var questionInfo: List<QuestionSection>

    @RequestParam
    private var questionIndex = 0

    @RequestParam
    private var title: String = ""

    // 题目渲染状态及相关组件的控制类。
    private lateinit var uiSheet: QuestionNavigator

    // 处理题目元数据及题目内容的数据逻辑类。
    private lateinit var questionModel: QuestionSource

    // 处理题目用户答案逻辑的类。
    private lateinit var answerModel: AnswerRepository

    // 解析类视频加载的逻辑类。
    private lateinit var analysisVideoModel: AnalysisVideoFetcher

    // 提交类模块数据的逻辑类。
    private lateinit var submitStatusModel: SubmitStatusModel

    private lateinit var timer: ExerciseTimer

    @ViewBinding
    private lateinit var binding: DalvaviaExercisePracticeActivityBinding

    private lateinit var adapter: QuestionAdapter

    private lateinit var indexComponent: QuestionSolutionIndexUI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setupWindow(window)

        // 配置数据类
        lifecycleScope.launch {
            // All lateinit models are assigned inside this coroutine, so code that may run
            // earlier, such as onPause and onResume, must check initialization first.
            uiSheet = QuestionSheet(questionInfo)
            questionModel = QuestionModel(questionInfo)
            analysisVideoModel = AnalysisVideoModel(questionInfo)
            submitStatusModel = SubmitStatusModel()
            timer = PositiveTimer(this@WrongPracticeActivity, 0)
            // The answer store takes the timer, so the timer must be built first.
            answerModel = UserAnswerStore(timer)
            render()
        }
    }

    private fun render() {
        // 设置题号组件
        indexComponent = QuestionSolutionIndexUI(
            lifecycleOwner = this,
            uiSheet = uiSheet,
            title = "错题本-${title}",
        )
        indexComponent.attachTo(binding.questionIndexContainer)

        // 设置题目选项区组件
        adapter = QuestionAdapter(
            questionInfo = questionInfo,
            uiSheet = uiSheet,
            questionModel = questionModel,
            answerModel = answerModel,
            analysisVideoModel = analysisVideoModel,
            submitStatusModel = submitStatusModel,
            questionViewPager = binding.questionViewPager,
        ) {
            // Invoked by the adapter and handled as a back press.
            onBackPressed()
        }
        binding.questionViewPager.adapter = adapter
        // The callback keeps the index bar in step with the visible page; indexComponent is
        // created above, before any page can be selected.
        binding.questionViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    indexComponent.setPosition(position)
                }
            }
        )

        // 设置标题栏右侧组件
        binding.titleBar.rightImageView.setOnClickListener {
            showDeleteConfirmDialog(binding)
        }

        // 开始渲染
        binding.questionViewPager.setCurrentItem(questionIndex, false)
    }

    private fun showDeleteConfirmDialog(
        binding: DalvaviaExercisePracticeActivityBinding
    ) {
        val dialog = AlertDialog.Builder(this)
            .setDialogManager(dialogManager)
            .setTitle("温馨提示")
            .setMessage("即将删除错题，删除后无法练习此题，删除后不可恢复，是否确认。")
            .setListener(object : AlertDialog.Listener {
                override fun onPositiveClick() {
                    super.onPositiveClick()
                    deleteCurrQuestion(binding)
                }
            })
            .build()
        dialog.applyDefaultStyle()
    }

    private fun deleteCurrQuestion(
        binding: DalvaviaExercisePracticeActivityBinding
    ) {
        // The position is read when the user confirms, before the request, so the removed page is
        // the one that was shown at that moment.
        val currIndex = binding.questionViewPager.currentItem
        lifecycleScope.launch {
            val questionKey = uiSheet.getQuestion(currIndex).data as String
            // The page is removed only once the server has deleted the question.
            try {
                WrongQuestionApi.deleteQuestions(listOf(questionKey)).awaitRspData()
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets the coroutine end when the activity's scope is
                // cancelled instead of showing the failure toast; any other error keeps the page
                // and shows a toast.
                throw e
            } catch (e: Exception) {
                Toast.makeText(this@WrongPracticeActivity, "删除失败", Toast.LENGTH_SHORT).show()
                return@launch
            }
            uiSheet.setCurrentIndex(currIndex)
            // When no question is left the screen closes. Otherwise the removed page is dropped
            // from the pager, the page now last is rebound and the index bar is refreshed. For
            // example, if uiSheet now reports 4 questions after deleting index 2, item 3 is
            // rebound.
            if (uiSheet.questionCount == 0) finish()
            else {
                adapter.notifyItemRemoved(currIndex)
                adapter.notifyItemChanged(uiSheet.questionCount - 1)
                indexComponent.update()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (::timer.isInitialized) {
            // Stopping the timer here and starting it in onResume counts only time the screen is
            // in the foreground.
            timer.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::timer.isInitialized) {
            timer.start()
        }
    }
}
