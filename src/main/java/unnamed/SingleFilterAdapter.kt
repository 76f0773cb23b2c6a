/*
 * Binds each entry of the filter's selected list to one button in the grid, with the text from
 * formatItem. The entry that isCurrent accepts is drawn with white text on a dark fill, and the
 * others with grey text on a light fill.
 */
package unnamed

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.dalvavia.common.databinding.DalvaviaFilterDialogGridItemBinding
import com.vallenix.android.dalvavia.common.filter.SingleFilter

/**
 * The choices of a single filter as a grid of buttons, the current one marked; a tap hands the
 * choice to onSelect.
 */
class SingleFilterAdapter<T>(
    private val filter: SingleFilter<T>,
    private val onSelect: (T) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<DalvaviaFilterDialogGridItemBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(parent, DalvaviaFilterDialogGridItemBinding::class.java)

    override fun onBindViewHolder(holder: BindingViewHolder<DalvaviaFilterDialogGridItemBinding>, position: Int) {
        // The rows come from filter.selected, which is also what getItemCount measures, so
        // positions and the count share one list.
        val value = filter.selected[position]
        val current = filter.isCurrent(value)
        holder.binding.root.text = filter.formatItem(value)
        holder.binding.root.setTextColor(Color.parseColor(if (current) "#FFFFFF" else "#58596C"))
        holder.binding.root.setBgColor(Color.parseColor(if (current) "#101010" else "#F5F7F9"))
        // The tap hands over the value, not the position. This adapter never rebinds on its own,
        // so the current mark moves only when the rows are bound again.
        holder.binding.root.setOnClickListener { onSelect(value) }
    }

    override fun getItemCount(): Int = filter.selected.size
}
