/*
 * RecyclerView adapter that shows meal groups, one MealGroupViewHolder per group.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.health.food.MealGroup

/**
 * @Description 饮食列表
 */
class MealGroupAdapter : RecyclerView.Adapter<MealGroupViewHolder>() {

    private val groups = mutableListOf<MealGroup>()

    /**
     * Replaces the stored list with the given groups and drops any group whose mealRecords is
     * empty, so adapter positions index this filtered list.
     */
    fun submitGroups(data: List<MealGroup>) {
        groups.clear()
        data.forEach {
            if (it.mealRecords.isNotEmpty()) {
                groups.add(it)
            }
        }
    }

    override fun getItemCount(): Int = groups.size

    override fun onBindViewHolder(holder: MealGroupViewHolder, position: Int) {
        holder.bind(groups[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealGroupViewHolder {
        return MealGroupViewHolder(parent)
    }
}
