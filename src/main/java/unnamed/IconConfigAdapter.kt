package unnamed

import android.view.ViewGroup
import com.ralmedor.health.fitness.ConfigItem

/**
 * Binds wrapped selectable options; every view holder gets the same iconSupplier, which may be
 * null.
 */
class IconConfigAdapter(options: MutableList<ConfigItem>, var iconSupplier: UnaryFunction<Any?, Int>? = null) :
    SelectableAdapter<IconConfigViewHolder>() {
    var options: MutableList<SelectableItem2<ConfigItem>> = ArrayUtil.emptyList()

    init {
        this.options = SelectableItem2.wrap(options)
    }

    override fun onBindViewHolder(holder: IconConfigViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconConfigViewHolder {
        return IconConfigViewHolder(parent, iconSupplier)
    }

    override fun getItemCount(): Int {
        return options.size
    }
}
