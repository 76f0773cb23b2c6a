/*
 * Shows the weight card of the home fitness list. render loads weight info in the host activity's
 * lifecycle scope, then fills the initial, current and target weights, either a goal-reached group
 * or a change badge, the record button, and a history chart sorted by time. Recording a weight
 * goes through showWeightRecordDialog, which posts the record and then calls render again, after
 * any notice dialog closes. Returning from goal setting also re-renders, and triggerAddRecord
 * starts the same record flow by clicking the button.
 */
package com.ralmedor.health.home.fitness

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitData
import com.vallenix.android.retrofit.extension.awaitRsp
import com.ralmedor.health.fitness.goal.setting.Step
import com.ralmedor.health.home.R
import com.ralmedor.health.home.WeightRecord
import com.ralmedor.health.home.databinding.HomeWeightBinding
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import unnamed.ActivityUtils2
import unnamed.Analytics
import unnamed.BaseViewHolder
import unnamed.DataPoint
import unnamed.DateUtils
import unnamed.HealthApi
import unnamed.LineChartRender
import unnamed.RecordNoticeDialog
import unnamed.RouteRequest
import unnamed.WeightRecordDialog
import unnamed.TextGradients
import unnamed.lifecycleScopeOf

class WeightVH(parent: ViewGroup) : BaseViewHolder(
    HomeWeightBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    /**
     * Public, so hosting code can reach the card's views directly.
     */
    val binding: HomeWeightBinding = HomeWeightBinding.bind(itemView)

    fun render(date: Long) {

        // render needs the view to sit inside an FbActivity; the unchecked cast fails otherwise.
        val activity = ActivityUtils2.findActivity(binding.root) as FbActivity

        activity.lifecycleScopeOf().launch {

            // Any exception from the request ends the coroutine quietly, and the card keeps
            // whatever it showed before.
            val weightInfo = try {
                HealthApi.instance
                    .fetchWeightInfo(100)
                    .awaitRsp()
            } catch (e: Exception) {
                return@launch
            }

            val green = Color.parseColor("#176300")
            TextGradients.setGradient(binding.sectionWeightRecordText, Color.parseColor("#000000"), green)
            TextGradients.setGradient(binding.sectionWeightHistoryText, Color.parseColor("#000000"), green)

            binding.weightInit.text = WeightFormatter.format2(weightInfo.initWeight)
            binding.weightCurr.text = WeightFormatter.format2(weightInfo.latestWeight)
            binding.weightTarget.text = WeightFormatter.format2(weightInfo.targetWeight)

            // 目标完成
            var nearTarget = false

            // Both areas are hidden first, so every render starts from the same state before at
            // most one of them is shown below.
            binding.weightTargetCompleteGroup.visibility = View.GONE
            binding.weightChangeArea.visibility = View.GONE

            nearTarget = weightInfo.targetWeightNotice == 1

            // The goal notice takes priority: when it is flagged, the change badge stays hidden
            // even if diffShowStatus is non-zero.
            if (nearTarget) {
                // 目标完成，按钮调整目标
                binding.weightTargetCompleteGroup.visibility = View.VISIBLE
                binding.weightTargetEdit.setOnClickListener {
                    val bb = RouteRequest.Builder()
                        .path("/health/goal/setting")
                        .param("initial", false)
                        .param("toStep", Step.Weight.ordinal)
                        .build()

                    // The completion callback re-renders with the same date, so the card reflects
                    // a changed target.
                    activity.getPageNavigator().navigate(activity, bb) {
                        render(date)
                    }
                }
            }else if (weightInfo.diffShowStatus != 0) {
                binding.weightChangeArea.visibility = View.VISIBLE
                // Only a strictly positive diff counts as a gain. A zero diff gets the decrease
                // styling and an unrotated arrow.
                val changeUp = weightInfo.latestWeightDiff > 0
                // The sign is kept, so a loss of 1.5 reads "-1.5" next to the downward styling.
                binding.weightChange.text = WeightFormatter.format2(weightInfo.latestWeightDiff)
                if (changeUp) {
                    binding.weightChangeArea.setBackgroundResource(R.drawable.home_weight_increment_bg)
                    binding.decrementArrow.rotation = 180f
                    val color = Color.parseColor("#FA5C00")
                    binding.decrementArrow.setColorFilter(color)
                    binding.weightChange.setTextColor(color)
                    binding.weightChangeUnit.setTextColor(color)
                } else {
                    binding.weightChangeArea.setBackgroundResource(R.drawable.home_weight_decrement_bg)
                    binding.decrementArrow.rotation = 0f
                    val color = Color.parseColor("#4FD080")
                    binding.decrementArrow.setColorFilter(color)
                    binding.weightChange.setTextColor(color)
                    binding.weightChangeUnit.setTextColor(color)
                }
            }

            // These two views follow nearTarget as well, so they show exactly when the goal group
            // does.
            binding.weightTargetComplete.visibility = if (nearTarget) View.VISIBLE else View.GONE
            binding.weightTargetCompleteText.visibility = if (nearTarget) View.VISIBLE else View.GONE


            binding.weightRecordBtn.setOnClickListener {
                Analytics.getInstance().onEvent("jkx_weight_tab_click")
                // Skips the dialog when the activity is already finished.
                if (ActivityUtils2.isDead(activity)) return@setOnClickListener
                // The dialog starts from the latest weight if it is above zero, otherwise from the
                // target: a latestWeight of 0 with a target of 60 opens at 60.
                showWeightRecordDialog(date, if (weightInfo.latestWeight > 0) weightInfo.latestWeight else weightInfo.targetWeight)
            }

            // A null history is treated as empty. The copy lets the sort below leave weightInfo's
            // own list untouched.
            val recordList = (weightInfo.historyRecords ?: emptyList()).toMutableList()
            if (recordList.size > 1) {
                // Sorts by ascending recordTime, so the newest record comes last in the chart
                // data.
                recordList.sortWith(RecordTimeComparator())
            }

            binding.weightHistory.setRender(LineChartRender(recordList.map {
                DataPoint(
                    it.weight,
                    it.recordTime
                )
            }))
            // post queues the scroll behind pending UI-thread work, so it runs after the new
            // render has been applied.
            binding.weightHistory.post {
                binding.weightHistory.scrollToEnd()
            }
            binding.weightHistoryEmpty.visibility =
                if (recordList.size >0)
                View.GONE
            else
                View.VISIBLE
        }
    }

    private class RecordTimeComparator : Comparator<WeightRecord> {
        override fun compare(o1: WeightRecord, o2: WeightRecord): Int {
            return o1.recordTime.compareTo(o2.recordTime)
        }
    }

    private fun showWeightRecordDialog(date: Long, curr: Float) {
        val activity = ActivityUtils2.findActivity(binding.root) as FbActivity
        // The lambda receives the weight entered in the dialog as it.
        val dialog = WeightRecordDialog(activity, curr, date) {
            activity.lifecycleScopeOf().launch {
                val record = WeightRecord(it, DateUtils.withCurrentTime(date))
                // Each successful save leads to exactly one render: either when the notice dialog
                // is dismissed or directly in the else branch.
                val notice = HealthApi.instance
                    .recordWeight(record)
                    .awaitData()
                // 展示提示 dialog
                if (notice.shouldShowNotice()) {
                    // The refresh waits for onDismiss, so the card updates only after the user
                    // closes the notice.
                    val noticeDialog = RecordNoticeDialog(activity, notice, object :
                        BaseDialog.Default{
                        override fun onDismiss() {
                            render(date)
                        }
                    })
                    noticeDialog.show()
                } else {
                    render(date)
                }
            }
        }
        dialog.show()
    }

    /**
     * Reuses the listener that render sets. Until a fetch has completed, this class has attached
     * no listener, so the click opens nothing.
     */
    fun triggerAddRecord() {
        binding.weightRecordBtn.performClick()
    }

    /**
     * format2 keeps at most one decimal and drops a trailing zero: 60.0 becomes "60" and 60.27
     * becomes "60.3".
     */
    companion object WeightFormatter {
        fun format2(weight: Float): String {
            val decimalFormat = DecimalFormat("0.#")
            return decimalFormat.format(weight)
        }
    }
}
