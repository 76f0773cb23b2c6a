package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a SelectableAdapter: it hands the adapter the item that a tap selects. */
abstract class SelectableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun getSelectable(): Selectable = throw UnsupportedOperationException("getSelectable")

    /** The item that the row shows, where the row hands it over instead of a Selectable. */
    open fun getData(): Any? = null
}
