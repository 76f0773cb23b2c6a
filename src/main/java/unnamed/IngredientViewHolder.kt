/*
 * Inflates its own binding from the parent's context when none is passed, and render fills it from
 * one item. The click only hands the item to onToggle; render never changes the item, so flipping
 * its delete flag and rendering again is left to onToggle's caller.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.health.food.IngredientItem
import com.ralmedor.health.food.databinding.FoodIngredientsItemBinding

/** One ingredient of a meal: name and weight; a tap on its action removes it or puts it back. */
class IngredientViewHolder(parent: ViewGroup, private val binding: FoodIngredientsItemBinding =
    FoodIngredientsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
    RecyclerView.ViewHolder(binding.root) {

    fun render(item: IngredientItem, onToggle: (IngredientItem) -> Unit) {
        binding.ingredientName.text = item.ingredientName
        binding.ingredientCalorie.text = "${item.ingredientWeight}g"
        // A removed ingredient stays in the list, dimmed to 40% opacity, and its action shows an
        // add icon in place of the delete icon so it can be put back.
        binding.root.alpha = if (item.delete) 0.4f else 1f
        binding.ingredientAction.setImageResource(
            if (item.delete) android.R.drawable.ic_input_add else android.R.drawable.ic_delete)
        binding.ingredientAction.setOnClickListener { onToggle(item) }
    }
}
