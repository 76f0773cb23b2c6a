/*
 * Lists meal records in a RecyclerView, with one MealRecordViewHolder bound per record.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.health.food.MealRecord

class MealRecordAdapter : RecyclerView.Adapter<MealRecordViewHolder>() {

    /**
     * Assigning this list makes no notify call here, so the rows on screen change only when the
     * adapter is refreshed.
     */
    var meals: List<MealRecord> = emptyList()

    override fun onBindViewHolder(holder: MealRecordViewHolder, position: Int) {
        val mealRecord = this.meals[position]
        holder.bind(mealRecord)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealRecordViewHolder {
        return MealRecordViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return meals.size
    }
}
