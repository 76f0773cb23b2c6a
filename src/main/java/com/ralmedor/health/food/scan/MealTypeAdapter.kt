/*
 * Adapter for a list of meal-type choices. Each choice is wrapped in SelectableWrapper, so
 * selection state travels with the item. The companion maps a timestamp's hour of day to a meal
 * type, and CaptureActivity uses it for the default selection.
 */
package com.ralmedor.health.food.scan

import android.view.ViewGroup
import com.ralmedor.health.food.MealType
import java.util.Calendar
import unnamed.MealTypeViewHolder
import unnamed.SelectableAdapter
import unnamed.SelectableWrapper

class MealTypeAdapter(options: List<MealType>) : SelectableAdapter<MealTypeViewHolder>() {


    @JvmField
    var items: List<SelectableWrapper<MealType>> = emptyList()

    init {
        items = SelectableWrapper.wrap(options)
    }

    override fun onBindViewHolder(holder: MealTypeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): MealTypeViewHolder {
        return MealTypeViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        /**
         * The hour comes from the default Calendar instance. For example, 12:30 gives hour 12, so
         * LUNCH. Hours outside the three ranges, such as 10, 14–16 and 20–4, give SNACK.
         */
        fun getMealTypeForTime(time: Long): MealType {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = time
            }

            val hour = calendar.get(Calendar.HOUR_OF_DAY)

            return when (hour) {
                in 5..9 -> MealType.BREAKFAST // 5:00 - 9:59
                in 11..13 -> MealType.LUNCH // 11:00 - 13:59
                in 17..19 -> MealType.DINNER // 17:00 - 19:59
                else -> MealType.SNACK // 其他时间
            }
        }

        fun getCurrentMealType(): MealType {
            return getMealTypeForTime(System.currentTimeMillis())
        }
    }
}
