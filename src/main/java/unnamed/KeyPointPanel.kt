/*
 * Fills a key-point report panel from the first course report, showing two items at first and,
 * when more exist, a rotating toggle that swaps between those two and the full list. bind builds
 * the adapter once, resets the toggle and hands both lists to the click handler; KeyPointAdapter
 * renders each item's name, correct rate, time and rate icon.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.business.question.data.report.DalvaviaReportStat
import com.vallenix.android.business.question.data.report.DalvaviaReportStat.RateType
import com.vallenix.android.business.question.data.report.DalvaviaReportStat.DalvaviaKeyPointItem
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseReportPanelKeypointBinding
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseReportPanelKeypointItemBinding

object KeyPointPanel {

    fun bind(views: DalvaviaExerciseReportPanelKeypointBinding, stat: DalvaviaReportStat) {
        // Without any course report the panel is left as it was.
        val report = stat.courseReports.firstOrNull() ?: return
        val top2List = report.details.take(2)
        val allList = report.details

        // Layout manager and adapter are created only on the first bind and reused after that.
        if (views.recyclerView.adapter == null) {
            views.recyclerView.layoutManager = LinearLayoutManager(views.root.context)
            views.recyclerView.adapter = KeyPointAdapter()
        }
        (views.recyclerView.adapter as? KeyPointAdapter)?.setItems(top2List)

        // Each bind resets to the collapsed two-item state, so a rebind never keeps an old
        // expansion.
        views.expend.isSelected = false
        views.expend.rotation = 0f
        views.expend.visibility = if (allList.size > 2) View.VISIBLE else View.GONE
        views.expend.setOnClickListener {
            onExpendClick(views, allList, top2List, it)
        }
    }

    private fun onExpendClick(
        views: DalvaviaExerciseReportPanelKeypointBinding,
        allList: List<DalvaviaKeyPointItem>,
        top2List: List<DalvaviaKeyPointItem>,
        it: View
    ) {
        // The selected state is the only record of expansion; both the shown list and the arrow
        // angle are derived from it.
        views.expend.isSelected = !views.expend.isSelected
        (views.recyclerView.adapter as? KeyPointAdapter)?.setItems(if (views.expend.isSelected) allList else top2List)
        ObjectAnimator.ofFloat(views.expend, "rotation", if (views.expend.isSelected) 180f else 0f)
            .start()
    }

    class KeyPointAdapter :
        BindingAdapter<DalvaviaKeyPointItem, DalvaviaExerciseReportPanelKeypointItemBinding>(
            DalvaviaExerciseReportPanelKeypointItemBinding::class.java
        ) {
        override fun onBindItem(
            views: DalvaviaExerciseReportPanelKeypointItemBinding,
            data: DalvaviaKeyPointItem
        ) {
            views.name.text = data.name
            // Integer division truncates: 7 of 9 correct gives 700 / 9 = 77, shown as "77% (7/9)".
            views.rate.text =
                "${data.correctCount * 100 / data.questionCount}% (${data.correctCount}/${data.questionCount})"
            val timeInSec = data.time.coerceAtLeast(0L)
            // Up to 120 s shows seconds, up to 7200 s whole minutes (150 gives 2分), and beyond
            // that a fixed over-two-hours label.
            views.time.text = when (timeInSec) {
                in (0..120L) -> "${timeInSec}秒"
                in (121..7200L) -> "${timeInSec / 60}分"
                else -> "超2小时"
            }
            // Types other than the four rates map to resource id 0.
            views.rateIcon.setImageResource(
                when (data.rateIconType) {
                    RateType.RATE_25 -> R.drawable.dalvavia_exercise_report_rate_1
                    RateType.RATE_50 -> R.drawable.dalvavia_exercise_report_rate_2
                    RateType.RATE_75 -> R.drawable.dalvavia_exercise_report_rate_3
                    RateType.RATE_100 -> R.drawable.dalvavia_exercise_report_rate_4
                    else -> 0
                }
            )
        }
    }
}
