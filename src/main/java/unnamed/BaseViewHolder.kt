package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView holder over a given item view. */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
