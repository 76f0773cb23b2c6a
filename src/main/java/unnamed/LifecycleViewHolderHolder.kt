/*
 * Lets a RecyclerView view holder be used as a LifecycleOwner by pairing it with a registry and
 * forwarding lifecycle events passed in from outside.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

class LifecycleViewHolderHolder : LifecycleOwner {
    @JvmField
    var viewHolder: RecyclerView.ViewHolder? = null

    /**
     * Must be assigned before handleLifecycleEvent or getLifecycle is called, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleRegistry: LifecycleRegistry

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    fun getViewHolder(): RecyclerView.ViewHolder? {
        return viewHolder
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
