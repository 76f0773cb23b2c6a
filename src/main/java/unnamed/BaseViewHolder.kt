package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A ViewHolder that TrackingRecyclerAdapter tells when it is bound, shown, hidden and recycled.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var isVisible = false
        private set

    open fun onBind() {}

    open fun onVisibilityChanged(visible: Boolean) {
        isVisible = visible
    }

    open fun onRecycle() {}
}
