/*
 * Adapts ConfigItem options for a selectable list. The constructor wraps each item once with
 * SelectableWrapper, and each created row holder receives the shared iconSupplier, which may be
 * null.
 */
package unnamed

import android.view.ViewGroup
import com.ralmedor.health.fitness.ConfigItem

class IconConfigAdapter(options: List<ConfigItem>, var iconSupplier: UnaryFunction<Any?, Int>? = null) :
    SelectableAdapter<IconConfigViewHolder>() {
    var options: List<SelectableWrapper<ConfigItem>> = ArrayUtil.emptyList()

    init {
        this.options = SelectableWrapper.wrap(options)
    }

    override fun onBindViewHolder(holder: IconConfigViewHolder, position: Int) {
        // Binds the wrapped entry at this position, so the holder sees the item together with its
        // selection state.
        holder.bind(options[position])
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): IconConfigViewHolder {
        return IconConfigViewHolder(parent, iconSupplier)
    }

    override fun getItemCount(): Int {
        return options.size
    }
}
