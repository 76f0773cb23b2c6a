/*
 * Keeps a PoolingContainerListenerHolder on each view as a tag under listenerHolderTag and creates
 * one the first time it is requested. A boolean pooling-container flag is stored under a second
 * tag. The two release methods walk over views and call a() on the holder of each one.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewGroupKt
import androidx.core.view.allViews

object PoolingContainer {

    @JvmField
    val listenerHolderTag = x86.pooling_container_listener_holder_tag

    @JvmField
    val isPoolingContainerTag = x86.is_pooling_container_tag

    @JvmStatic
    fun notifyReleased(view: View) {
        // allViews yields the view itself and every descendant, and any view without a holder gets
        // a new one here.
        for (child in view.allViews) {
            getPoolingContainerListenerHolder(child).a()
        }
    }

    @JvmStatic
    fun notifyGroupReleased(group: ViewGroup) {
        for (child in ViewGroupKt.a(group)) {
            getPoolingContainerListenerHolder(child).a()
        }
    }

    @JvmStatic
    fun getPoolingContainerListenerHolder(view: View): PoolingContainerListenerHolder {
        val existingHolder = view.getTag(listenerHolderTag) as PoolingContainerListenerHolder?
        if (existingHolder != null) return existingHolder

        val newHolder = PoolingContainerListenerHolder()
        view.setTag(listenerHolderTag, newHolder)
        return newHolder
    }

    @JvmStatic
    fun setPoolingContainer(view: View, value: Boolean) {
        view.setTag(isPoolingContainerTag, value)
    }
}
