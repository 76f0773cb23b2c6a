/*
 * FbIMEventManager implementation that keeps its listener queue and its listener-to-tag map in
 * concurrent collections, so they can be read and changed from several threads.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class IMEventManager : FbIMEventManager {
    private val listeners: ConcurrentLinkedQueue<EventListenerWrapper> =
        ConcurrentLinkedQueue<EventListenerWrapper>()
    private val listenerTags: ConcurrentHashMap<EventListenerWrapper, String> =
        ConcurrentHashMap<EventListenerWrapper, String>()

    override fun loadGroupInfo(groupId: String, callback: GroupInfoCallback<GroupMemberInfo?>) {
    }

    override fun resume() {
    }

    override fun dispose() {
    }

    /**
     * Returns the live queue, not a copy, so listeners that callers add or remove are the ones
     * this manager sees.
     */
    override fun getListeners(): ConcurrentLinkedQueue<EventListenerWrapper> {
        return listeners
    }

    override fun getListenerTags(): ConcurrentHashMap<EventListenerWrapper, String> {
        return listenerTags
    }
}
