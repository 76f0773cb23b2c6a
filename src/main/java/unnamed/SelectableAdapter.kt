package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class SelectableAdapter<VH : SelectableViewHolder> :
    RecyclerView.Adapter<VH>() {
    var selectedView: Selectable? = null
    var listener: Callback? = null
    /** Hears the item that a tap selects, in adapters whose rows hand over their item (getData). */
    @JvmField
    var selectListener: SelectListener? = null

    fun setSelectListener(listener: SelectListener?) {
        selectListener = listener
    }

    /** The items of the rows, for adapters whose rows hand over their item. */
    open fun getItems(): List<SelectableItem<*>> = emptyList()

    fun toItems(items: List<out SelectableItem<*>>?): List<SelectableItem<*>> = items?.toList() ?: emptyList()

    fun getSelectedItem(): SelectableItem<*>? = getItems().firstOrNull { it.isSelected }

    /** Starts with the item selected, as if it were tapped, without telling the listener. */
    fun selectItem(item: Selectable?) {
        item?.setSelected(true)
        selectedView = item
    }
    /**
     * Marks the clicked item selected, clears the previous one, redraws all rows and reports the
     * item to the listener.
     */
    private fun onItemClick(viewHolder: SelectableViewHolder, v: View) {
        val data = viewHolder.getData()
        if (data is SelectableItem<*>) {
            getItems().forEach { it.isSelected = it === data }
            notifyDataSetChanged()
            selectListener?.onSelect(data)
            return
        }
        val item = viewHolder.getSelectable()
        item.setSelected(true)
        if (selectedView != null && selectedView != item) {
            selectedView!!.setSelected(false)
        }
        selectedView = item
        notifyDataSetChanged()
        if (listener != null) {
            listener!!.onResult(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = createItemViewHolder(parent, viewType)
        // The click listener is set once per holder at creation, not on every bind.
        holder.itemView.setOnClickListener { v -> onItemClick(holder, v) }
        return holder
    }

    /**
     * 创建一个真实实现的viewHolder
     * @param parent parent view group
     * @param viewType view type
     * @return viewHolder
     */
    @Suppress("UNCHECKED_CAST")
    open fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH = createItemHolder(parent, viewType) as VH

    /** The row of an adapter that makes plain holders. */
    open fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw UnsupportedOperationException("createItemViewHolder")
}
