/*
 * Shows a weekly fitness summary as one RecyclerView row. The constructor inflates the layout,
 * bindStatistics fills two calorie cards and the record view from a WeeklyStatistics, and a tap on
 * the row opens the weekly report for the week passed in.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.health.food.WeeklyStatistics
import com.ralmedor.health.home.databinding.HomeFitnessRecordBinding

class FitnessRecordViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        HomeFitnessRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).root
    ) {
    /**
     * The binding created during inflation is not kept, so this binds the same views again from
     * itemView.
     */
    val binding: HomeFitnessRecordBinding = HomeFitnessRecordBinding.bind(itemView)

    init {
        // A transparent shape 12dp wide draws nothing and only leaves a gap wherever the area
        // shows dividers.
        binding.reportCalorieArea.setDividerDrawable(ShapeDrawable().also {
            it.shape = RectShape()
            it.paint.color = Color.TRANSPARENT
            it.intrinsicWidth = DimenUtils.dpToPx(12)
        })
    }

    fun bindStatistics(data: WeeklyStatistics, currWeek: Long) {
        bindCalorieSummary(data.weekTotalBurnedCalorie, data.weekDayAverageCalorie)
        binding.reportRecordView.showSummary(data.recordMealDay, data.recordMealCount, data.recordSportDay)
        // Set on every bind, so a click carries the currWeek from the most recent bind.
        binding.root.setOnClickListener {
            openWeeklyReport(currWeek, it)
        }
    }

    fun bindCalorieSummary(totalCalorie: Int, averageCalorie: Int) {
        binding.calorieTotal.apply {
            sectionTitleIcon.setImageResource(R.drawable.home_fitness_record_section_week)
            sectionTitleText.text = "总消耗"
            sectionImage.setImageResource(R.drawable.home_fitness_record_week)
            calorie.text = totalCalorie.toString()
        }

        binding.calorieAverage.apply {
            sectionTitleIcon.setImageResource(R.drawable.home_fitness_record_section_day)
            sectionTitleText.text = "日均摄入"
            sectionImage.setImageResource(R.drawable.home_fitness_record_day)
            calorie.text = averageCalorie.toString()
        }
    }

    companion object {
        @JvmStatic
        fun openWeeklyReport(currWeek: Long, view: View) {
            RouteRequest.Builder()
                .path("/health/fitness/report")
                .param("currWeek", currWeek)
                .build().also {
                    Router.getInstance().route(view.context, it)
                }
        }
    }
}
