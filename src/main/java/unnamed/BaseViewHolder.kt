package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * A ViewHolder that TrackingRecyclerAdapter tells when it is bound, shown, hidden and recycled.
 * It is the lifecycle owner of what it shows: started once bound, resumed while shown, destroyed
 * when recycled (a holder bound again after that starts a new lifecycle).
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {
    var isVisible = false
        private set

    private var registry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = registry

    open fun onBind() {
        if (registry.currentState == Lifecycle.State.DESTROYED) {
            registry = LifecycleRegistry(this)
        }
        registry.currentState = if (isVisible) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
    }

    open fun onVisibilityChanged(visible: Boolean) {
        isVisible = visible
        if (registry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            registry.currentState = if (visible) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
        }
    }

    open fun onRecycle() {
        if (registry.currentState != Lifecycle.State.INITIALIZED) {
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }
}
