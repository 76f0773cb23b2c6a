package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import com.vallenix.android.module.im.common.friend.data.FbIMUserInfo
import com.vallenix.android.module.im.common.message.FbIMMessage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import androidx.lifecycle.LifecycleOwner

/*
 * The IM layer's own types, and the other names that its files use for them.
 */

/** What every IM listener is. */
interface ImEventListener

typealias BaseListener = ImEventListener
typealias ImBaseListener = ImEventListener
typealias LoginStatusListener = StatusListener
typealias FbIMMessageListener = ImMessageListener

typealias FbIMCallback<T> = ImCallback<T>
typealias IMCallback<T> = ImCallback<T>
typealias LoginCallback<T> = ImCallback<T>
typealias SendCallback<T> = ImCallback<T>
typealias FbIMSendCallback<T> = ImCallback<T>
typealias ImMessageCallback<T> = ImCallback<T>
typealias GroupInfoCallback<T> = ImCallback<T>
typealias UserInfoCallback<T> = ImCallback<T>

typealias FbIMMessageManager = ImMessageSender
typealias FbIMEventManager = ImGroupManager
typealias FriendManager = ImFriendManager
typealias ImEventBus = ImFriendManager
typealias IMConversationService = ImConversationManager
typealias FbIMEventManagerImpl = IMEventManagerImpl
typealias EventListenerWrapper = com.vallenix.android.module.im.common.group.GroupListener

/** The IM layer's groups (IMHelper.groupManager): the signed-in user's place in them. */
interface ImGroupManager {
    fun getListeners(): ConcurrentLinkedQueue<EventListenerWrapper>
    fun getListenerTags(): ConcurrentHashMap<EventListenerWrapper, String>

    fun init() = registerEventListener()
    fun reset() = unregisterEventListener()
    fun registerEventListener() = resume()
    fun unregisterEventListener() = dispose()
    fun resume() {}
    fun dispose() {}

    /** The signed-in user's member info in the group. */
    fun getGroupSelfInfo(groupId: String, callback: ImCallback<GroupMemberInfo>) {}
    fun loadGroupInfo(groupId: String, callback: GroupInfoCallback<GroupMemberInfo?>) {}
}

/** The IM layer's users and friends (IMHelper.friendManager). */
interface ImFriendManager {
    fun getListeners(): ConcurrentLinkedQueue<Any>
    fun getListenerNames(): ConcurrentHashMap<Any, String>

    fun init() = registerListeners()
    fun registerListeners() {}
    fun reset() {}

    fun addListener(listener: ImEventListener) {
        if (!getListeners().contains(listener)) {
            getListeners().add(listener)
        }
    }

    fun removeListener(listener: ImEventListener) {
        getListeners().remove(listener)
        getListenerNames().remove(listener)
    }

    /** Adds the listener while owner lives (for good without one). */
    fun dispatch(owner: LifecycleOwner?, listener: ImEventListener?) {
        listener ?: return
        if (owner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        addListener(listener)
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    removeListener(listener)
                }
            }
        })
    }

    /** Users' profiles, from the cache unless forceUpdate. */
    fun getUserInfo(forceUpdate: Boolean, userIds: List<String>, callback: ImCallback<Map<String, FbIMUserInfo>>) {}
    fun fetchUserInfos(refresh: Boolean, userIds: List<String>, callback: UserInfoCallback<Map<String, FbIMUserInfo>?>) {}
}

/** The IM layer's conversations (IMHelper.conversationManager). */
interface ImConversationManager {
    fun getListeners(): ConcurrentLinkedQueue<Any>
    fun getListenerTags(): ConcurrentHashMap<Any, String>

    fun init() {}
    fun reset() {
        clear()
        release()
    }
    fun clear() {}
    fun release() {}

    fun fetchConversation(conversationId: String, callback: IMCallback<FbIMConversation>)
    fun fetchGroupUnreadCount(groupId: String, callback: IMCallback<Int>)
    fun fetchUserUnreadCount(userId: String, callback: IMCallback<Int>)

    /** Joins the group, then answers its unread count. */
    fun joinGroup(groupId: String, unreadCount: IMCallback<Int>) {}

    /** The one-to-one conversation with the user. */
    fun getC2CConversation(userId: String, callback: FbIMCallback<FbIMConversation>) =
        fetchConversation(userId.toC2cId(), callback)
}

/** The IM layer's entry point under the name that the message actions use. */
object FbIMManager {
    @JvmStatic
    fun getConversationManager() = IMHelper.conversationManager

    @JvmStatic
    fun getMessageManager() = IMHelper.messageManager
}

/** A page of history to load: the messages before lastMessage, or the latest without one. */
class HistoryOptions(val lastMessage: FbIMMessage?)

/** A read receipt: the id of the message that was read. */
data class ReadReceipt(val id: String)
