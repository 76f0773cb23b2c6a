/*
 * Builds a horizontal shadowed row of stat cells with a divider drawable between them. Each cell
 * is inflated from a record item layout and shows an icon, a value and a caption. showSummary
 * builds three fixed cells and hands them to populate, which replaces all current children.
 */
package com.ralmedor.health.home.fitness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.ui.shadow.ShadowLinearLayout
import com.ralmedor.health.home.R
import com.ralmedor.health.home.databinding.HomeFitnessRecordItemBinding

class HomeStatisticsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ShadowLinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        dividerDrawable = this.resources.getDrawable(R.drawable.health_fitness_record_divider)
        setShowDividers(
            SHOW_DIVIDER_MIDDLE
        )
        // In the layout editor, sample numbers fill the row so the preview is not empty.
        if (isInEditMode) {
            showSummary(100, 400, 100)
        }
    }

    fun populate(data: List<Item>) {
        // Clearing first makes repeated calls replace the cells instead of appending; an empty
        // list leaves the row blank.
        removeAllViews()
        val context = context
        val inflater = LayoutInflater.from(context)
        data.forEach { item ->
            val binding = HomeFitnessRecordItemBinding.inflate(inflater, this, true)
            binding.sectionIcon.setImageResource(item.icon)
            binding.sectionValue.text = item.value
            binding.sectionTip.text = item.tip
        }
    }

    /**
     * Adds a unit suffix to each count: 天 for the day counts and 餐 for meals. For example,
     * foodCount 400 shows as "400餐".
     */
    fun showSummary(foodDays: Int, foodCount: Int, walkDays: Int) {
        populate(
            listOf(
                Item(R.drawable.health_fitness_record_food_days, "${foodDays}天", "记录饮食"),
                Item(R.drawable.health_fitness_record_food_count, "${foodCount}餐", "餐食次数"),
                Item(R.drawable.health_fitness_record_walk_days, "${walkDays}天", "记录运动")
            )
        )
    }

    /**
     * icon is a drawable resource id, passed to setImageResource.
     */
    data class Item(val icon: Int, val value: String, val tip: String)
}
