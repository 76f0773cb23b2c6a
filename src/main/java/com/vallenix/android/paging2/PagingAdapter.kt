package com.vallenix.android.paging2

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of the items that a PagingHelper loads; subclasses create and bind the item views.
 */
abstract class PagingAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private var dataList: List<T> = emptyList()

    /**
     * Shows the list as given; null shows nothing. The adapter keeps its own copy.
     */
    open fun setData(list: List<T>?) {
        dataList = if (list == null) emptyList() else ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * The item at the position, or null when the position is out of range.
     */
    fun getItem(position: Int): T? = dataList.getOrNull(position)

    override fun getItemCount(): Int = dataList.size
}
