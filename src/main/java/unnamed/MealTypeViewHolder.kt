/*
 * Binds one selectable meal type: its description in white while selected and gray otherwise, with
 * the indicator shown only while selected. The wrapper is kept so that getSelectable can return
 * it.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralmedor.health.food.MealType
import com.ralmedor.health.food.databinding.FoodCaptureTimeItemBinding

/** A meal type on the capture screen: its name, and the mark under it while it is selected. */
class MealTypeViewHolder(parent: ViewGroup, private val binding: FoodCaptureTimeItemBinding =
    FoodCaptureTimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
    SelectableViewHolder(binding.root) {
    /**
     * Set by bind, so calling getSelectable before the first bind throws.
     */
    private lateinit var item: SelectableWrapper<MealType>

    override fun getSelectable(): Selectable = item

    fun bind(item: SelectableWrapper<MealType>) {
        this.item = item
        binding.mealTypeText.text = item.value.desc
        binding.mealTypeText.setTextColor(if (item.isSelected) Color.WHITE else Color.GRAY)
        // INVISIBLE rather than GONE keeps the indicator's space, so the row's layout does not
        // shift when the selection changes.
        binding.mealTypeIndicator.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
    }
}
