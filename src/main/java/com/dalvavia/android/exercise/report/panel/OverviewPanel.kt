/*
 * Fills the report's overview panel from the first course report. It shows the difficulty, the
 * elapsed time, and the total, right, wrong and unanswered counts. It then runs two coroutines in
 * the caller's scope: a delayed arc animation of the correct rate and a counter that ticks the
 * percentage up from zero. Both run as children of one launch in that scope, so cancelling the
 * scope stops them.
 */
package com.dalvavia.android.exercise.report.panel

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.Utils
import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.business.question.data.report.DalvaviaReportStat
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseReportPanelOverviewBinding
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseReportPanelOverviewItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.Colors

object OverviewPanel {

    fun render(binding: DalvaviaExerciseReportPanelOverviewBinding, scope: CoroutineScope, info: BasicInfo, stat: DalvaviaReportStat) {
        // Without any course report, nothing in the panel is updated.
        val report = stat.courseReports.firstOrNull() ?: return
        val elapseTime = report.courseStat.elapseTime.coerceAtLeast(0)
        binding.difficulty.setText(String.format(Locale.getDefault(), "%.1f", info.difficulty))
        // Up to 120 seconds the time is shown in seconds. Up to two hours it is shown in whole
        // minutes, truncated, so 150 seconds shows as 2. Longer times get a fixed label.
        binding.time.setText(when (elapseTime) {
            in 0..2*60 -> "${elapseTime}秒"
            in 2*60+1..2*60*60 -> "${elapseTime/60}分"
            else -> "超2小时"
        })
        bindStatItem(binding.total, report.courseStat.questionCount, "一共", Colors.dalvavia_dark)
        bindStatItem(binding.right, report.courseStat.correctCount, "答对", Colors.dalvavia_right)
        // Wrong counts answered questions that were not correct, and unanswered counts questions
        // never answered. For example, 10 questions, 8 answered and 6 correct give 2 wrong and 2
        // unanswered.
        val wrongCount = report.courseStat.answerCount - report.courseStat.correctCount
        bindStatItem(binding.wrong, wrongCount, "答错", Colors.dalvavia_wrong)
        val noAnswerCount = report.courseStat.questionCount - report.courseStat.answerCount
        bindStatItem(binding.noAnswer, noAnswerCount, "未答", Colors.dalvavia_orange)
        listOf(
            binding.noAnswer.root,
            binding.noAnswerDivider
        ).forEach {
            // The unanswered column and its divider are hidden when there is nothing unanswered.
            it.visibility = if (noAnswerCount != 0) View.VISIBLE else View.GONE
        }
        val correctRate = report.courseStat.correctCount.toFloat()  / report.courseStat.questionCount.toFloat()
        scope.launch {
            launch {
                delay(300)
                binding.correctArc.animateCorrect(correctRate, 500L)
            }
            launch {
                delay(100)
                val correctRateInt = (correctRate * 100).toInt().coerceIn(0, 100)
                val correctRateAnimDuration = 600L
                // The 600 ms is spread over the percentage steps, so 80% waits 7 ms per step by
                // integer division. A 0% rate uses 1 ms, which avoids dividing by zero.
                val correctRateAnimRhythm = if (correctRateInt == 0) 1 else correctRateAnimDuration / correctRateInt
                binding.correct.setText("0")
                // The range includes both ends, so the counter always finishes on the exact
                // percentage.
                for (i in 0 .. correctRateInt) {
                    delay(correctRateAnimRhythm)
                    binding.correct.setText("$i")
                }
            }
        }
    }

    /**
     * The colour resource is resolved through the application's resources, not the view's. The
     * count and its unit share that colour while the description keeps its own.
     */
    fun bindStatItem(binding: DalvaviaExerciseReportPanelOverviewItemBinding, count: Int, description: String, @ColorRes color: Int) {
        val colorInt = ResourcesCompat.getColor(Utils.getApp().resources, color, null)
        binding.cnt.setText("$count")
        binding.desc.setText(description)
        binding.cnt.setTextColor(colorInt)
        binding.unit.setTextColor(colorInt)
    }

}
