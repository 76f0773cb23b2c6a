package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class SelectableAdapter<VH : SelectableViewHolder> :
    RecyclerView.Adapter<VH>() {
    var selectedView: Selectable? = null
    var listener: Callback? = null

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
    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH
}
