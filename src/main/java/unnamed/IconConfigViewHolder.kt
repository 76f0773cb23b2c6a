package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralmedor.health.fitness.ConfigItem
import com.ralmedor.health.fitness.databinding.HealthFitnessGoalOptionItemBinding

/**
 * An option of the goal flow (a goal, an activity level): its name, the icon that iconSupplier
 * gives for its key (none without a supplier), and the mark and colour of the selected option.
 */
class IconConfigViewHolder(
    parent: ViewGroup,
    private val iconSupplier: UnaryFunction<Any?, Int>?,
    private val binding: HealthFitnessGoalOptionItemBinding =
        HealthFitnessGoalOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : SelectableViewHolder(binding.root) {
    private lateinit var item: SelectableWrapper<ConfigItem>

    override fun getSelectable(): Selectable = item

    fun bind(item: SelectableWrapper<ConfigItem>) {
        this.item = item
        binding.optionText.text = item.value.keyName
        if (iconSupplier == null) {
            binding.optionIcon.visibility = View.GONE
        } else {
            binding.optionIcon.visibility = View.VISIBLE
            binding.optionIcon.setImageResource(iconSupplier.invoke(item.value.key))
        }
        binding.optionSelectedIcon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        binding.root.applyColor(binding.root.resources.getColor(
            if (item.isSelected) ColorResources.health_green else ColorResources.health_white))
    }
}
