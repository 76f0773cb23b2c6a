/*
 * Implements the conversation service with empty bodies: release, clear and the three fetch calls
 * do nothing and never invoke their callbacks. Only the listener queue and the tag map hold state,
 * and both are concurrent collections handed out directly for callers to modify.
 */
package unnamed

import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class IMEventManagerImpl : IMConversationService {

    private val listeners: ConcurrentLinkedQueue<Any> = ConcurrentLinkedQueue()

    private val listenerTags = ConcurrentHashMap<Any, String>()

    override fun release() {
    }

    override fun clear() {
    }

    override fun fetchConversation(conversationId: String, callback: IMCallback<FbIMConversation>) {
    }

    override fun fetchGroupUnreadCount(groupId: String, callback: IMCallback<Int>) {
    }

    override fun fetchUserUnreadCount(userId: String, callback: IMCallback<Int>) {
    }

    override fun getListeners(): ConcurrentLinkedQueue<Any> {
        return listeners
    }

    override fun getListenerTags(): ConcurrentHashMap<Any, String>{
        return listenerTags
    }

}
