/*
 * Supplies exactly three ViewPager2 pages for one day: meal, sport and weight. The page position
 * serves as the view type, and onCreateViewHolder picks the holder class from it. onBindViewHolder
 * then dispatches on the holder's class. The meal page gets the day's meal records and the date,
 * and the other pages get only the date.
 */
package unnamed

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.ralmedor.health.food.UserDailyInfo
import com.ralmedor.health.home.fitness.MealVH
import com.ralmedor.health.home.fitness.SportVH
import com.ralmedor.health.home.fitness.WeightVH

class DailyFitnessAdapter(var date: Long,var data: UserDailyInfo, viewPager: ViewPager2) : ViewPager2Adapter<BaseViewHolder>(viewPager){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> MealVH(parent)
            1 -> SportVH(parent)
            2 -> WeightVH(parent)
            else -> throw IllegalStateException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is MealVH -> {
                holder.bindData(data.mealRecords,date)
            }
            is SportVH -> holder.render(date)
            is WeightVH -> holder.render(date)
            else -> throw IllegalStateException("Invalid view holder")
        }
    }

    override fun getItemCount(): Int {
        return 3
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0 to 2 map straight to types 0 to 2. Changing getItemCount means extending
        // both when blocks, or they throw.
        return position
    }
}
