/*
 * Shows a fixed list of two rows for one day, both bound from the same daily user data and date:
 * the nutrient summary first, then the fitness statistics.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ralmedor.health.food.UserDailyInfo
import com.ralmedor.health.home.fitness.NutrientVH

class DailyFitnessAdapter2(data: UserDailyInfo, date: Long) : RecyclerView.Adapter<ViewHolder>() {

    private var userData = data
    private var date = date

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * The view type equals the position, so onCreateViewHolder maps 0 to the nutrient row and 1 to
     * the fitness row; an item count above two would make it throw.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                NutrientVH(parent)
            }

            1 -> {
                FitnessRecordViewHolder(parent)
            }

            else -> {
                throw IllegalStateException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return when (holder) {
            is NutrientVH -> {
                holder.bindData(userData, date)
            }

            is FitnessRecordViewHolder -> {
                holder.bindStatistics(userData.stat, date)
            }

            else -> {
                throw IllegalStateException("Invalid view holder")
            }
        }
    }

    /**
     * The setters only replace the stored values and do not notify the adapter, so rows already on
     * screen keep the old data until the caller triggers a rebind.
     */
    fun setDate(value: Long){
        date = value
    }

    fun setUserData(info: UserDailyInfo) {
        userData = info
    }


}
