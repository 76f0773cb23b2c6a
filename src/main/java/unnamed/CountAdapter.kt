/*
 * Shows a single search-result-count row when hasContent is nonzero and no rows when it is zero.
 * Every assignment to hasContent refreshes the whole list.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CountAdapter : RecyclerView.Adapter<SearchResultCountViewHolder>() {
    /**
     * 0 - 0
     * 1 - 非0
     */
    var hasContent = 0
        set(hasContent) {
            field = hasContent
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultCountViewHolder {
        return SearchResultCountViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SearchResultCountViewHolder, position: Int) {
        holder.bindCount(hasContent)
    }

    override fun getItemCount(): Int {
        return if (hasContent == 0) 0 else 1
    }
}
