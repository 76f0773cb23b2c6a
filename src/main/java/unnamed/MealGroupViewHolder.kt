/*
 * Binds a meal group into a row: an icon chosen by meal type, the group name, total calories as
 * whole kcal, and a nested vertical list of the group's meal records. Every bind installs a fresh
 * layout manager and adapter on the nested list. The spacing decoration is added only once per
 * recycler.
 */
package unnamed

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.health.food.MealGroup
import com.ralmedor.health.food.MealType
import com.ralmedor.health.home.databinding.HomeMealGroupBinding

class MealGroupViewHolder(parent: ViewGroup) : BaseViewHolder(
    HomeMealGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    /**
     * Binds to itemView, which is the root of the layout inflated in the constructor.
     */
    private val binding = HomeMealGroupBinding.bind(itemView)

    fun bind(mealGroup: MealGroup) {
        binding.mealGroupImage.setImageResource(getMealIcon(mealGroup.mealType))
        binding.mealGroupName.setText(mealGroup.groupName)
        // toInt truncates, so 512.9 calories shows as 512kcal.
        binding.mealTotalCalorie.text = "${mealGroup.totalCalorie.toInt()}kcal"

        binding.mealRecycler.layoutManager = LinearLayoutManager(binding.root.context)
        // Without this guard each rebind of a recycled holder would add another decoration and
        // stack another 15 dp per gap.
        if (binding.mealRecycler.itemDecorationCount == 0) binding.mealRecycler.addItemDecoration(SpacingItemDecoration())

        val adapter = MealRecordAdapter()
        adapter.meals = mealGroup.mealRecords

        binding.mealRecycler.adapter = adapter
    }

    companion object {
        /**
         * Any type other than breakfast, lunch or dinner falls back to the snack icon.
         */
        fun getMealIcon(mealType: Int): Int {
            return when (mealType) {
                MealType.BREAKFAST.value -> R.drawable.meal_breakfast
                MealType.LUNCH.value -> R.drawable.meal_lunch
                MealType.DINNER.value -> R.drawable.meal_dinner
                else -> R.drawable.meal_snack
            }
        }
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item but the first gets a 15 dp top offset, so space appears only between
            // items.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = DimenUtils.dpToPx(15)
            }
        }
    }
}
