package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a SelectableAdapter: it hands the adapter the item that a tap selects. */
abstract class SelectableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun getSelectable(): Selectable
}
