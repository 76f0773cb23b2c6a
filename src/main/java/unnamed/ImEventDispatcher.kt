/*
 * Event bus that supplies the concurrent listener queue and label map used by ImEventBus's default
 * methods. Its add, remove and dispatch overrides call those defaults unchanged.
 */
package unnamed

import com.vallenix.android.module.im.common.friend.data.FbIMUserInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import androidx.lifecycle.LifecycleOwner

internal class ImEventDispatcher : ImEventBus {

    /**
     * Concurrent collections, so listeners can be added, removed and iterated from different
     * threads without an external lock.
     */
    private val listeners: ConcurrentLinkedQueue<Any> = ConcurrentLinkedQueue()
    override fun getListeners() = listeners

    private val labels: ConcurrentHashMap<Any, String> = ConcurrentHashMap()
    override fun getListenerNames() = labels

    override fun reset() {
    }

    override fun addListener(listener: ImEventListener) {
        // super<ImEventBus> names the interface explicitly so its default implementation is the
        // one called.
        super<ImEventBus>.addListener(listener)
    }

    override fun fetchUserInfos(refresh: Boolean, userIds: List<String>, callback: UserInfoCallback<Map<String, FbIMUserInfo>?>) {
    }

    override fun removeListener(listener: ImEventListener) {
        super<ImEventBus>.removeListener(listener)
    }

    override fun dispatch(owner: LifecycleOwner?, listener: ImEventListener?) {
        super<ImEventBus>.dispatch(owner, listener)
    }
}
