/*
 * Shows a list of IngredientItem rows and lets a tap toggle each item's delete flag, rebinding
 * that row and reporting the item to onItemToggle. It refuses to mark the last remaining undeleted
 * item as deleted and shows a warning toast instead.
 */
package com.ralmedor.health.food.composition

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.health.food.IngredientItem
import unnamed.IngredientViewHolder
import unnamed.ToastUtil

class IngredientAdapter(
        val onItemToggle: (IngredientItem) -> Unit
) : RecyclerView.Adapter<IngredientViewHolder>() {

    /**
     * Assigning a new list calls no notify method, so the caller must refresh the adapter itself.
     */
    var items: List<IngredientItem> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
        = IngredientViewHolder(parent)

    override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
        holder.render(items[position]) {
            val activeSize = items.filter { !it.delete }.size
            // Example: with three items of which two are deleted, activeSize is 1; tapping the
            // live item is refused, while tapping a deleted one restores it.
            if (activeSize == 1 && !it.delete) {
                ToastUtil.showShortToast("清空食材无法计算热量！可以试试【修正】或者重新拍照识别")
                return@render
            }
            it.delete = !it.delete
            notifyItemChanged(position)
            onItemToggle(it)
        }
    }
}
