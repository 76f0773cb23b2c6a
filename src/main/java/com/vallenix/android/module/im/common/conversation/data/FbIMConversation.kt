package com.vallenix.android.module.im.common.conversation.data

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.tencent.imsdk.v2.V2TIMConversation
import unnamed.FbIMGroupAtInfo
import unnamed.markedUnread as isMarkedUnread
import unnamed.toFbIMMessage

/**
 * IM conversation entity wrapper
 * Wraps V2TIMConversation to provide domain-specific access
 *
 * SDK Interface Dependency:
 * - V2TIMConversation.getConversationID()
 * - V2TIMConversation.getUserID()
 * - V2TIMConversation.getGroupID()
 * - V2TIMConversation.getType()
 * - V2TIMConversation.getUnreadCount()
 * - V2TIMConversation.getLastMessage()
 */
class FbIMConversation(val sdkConversation: V2TIMConversation) {

    /**
     * Cached FbIMMessage instance
     */
    private val _lastMessage by lazy {
        // Converted once on first access; later reads return the same wrapper.
        sdkConversation.lastMessage?.let { toFbIMMessage(it) }
    }

    /**
     * V2TIM conversation unique ID
     * SDK API: sdkConversation.getConversationID()
     */
    val conversationId: String
        get() = sdkConversation.conversationID

    /**
     * Target ID
     * For single: returns userId
     * For group: returns groupId
     * SDK API: sdkConversation.getUserID(), sdkConversation.getGroupID()
     */
    val targetId: String
        get() = if (sdkConversation.type == 2) {
            // Type 2 is the SDK's group type; every other type reads the user id.
            sdkConversation.groupID
        } else {
            sdkConversation.userID
        }

    /**
     * Unread count
     * SDK API: sdkConversation.getUnreadCount()
     */
    val unreadCount: Int
        get() = if (isMarkedUnread()) {
            // Marked unread with 0 unread reports 1; a count of 5 stays 5.
            sdkConversation.unreadCount.coerceAtLeast(1)
        } else {
            sdkConversation.unreadCount
        }

    /**
     * Last message
     * Wrapped as FbIMMessage instance for convenience
     * SDK API: sdkConversation.getLastMessage()
     */
    val lastMessage: FbIMMessage?
        get() = _lastMessage

    /**
     * Cached FbIMGroupAtInfo list
     */
    private val _groupAtInfo by lazy {
        // A null list becomes empty; like the last message, it is built once.
        sdkConversation.groupAtInfoList?.map { FbIMGroupAtInfo(it) } ?: emptyList()
    }

    /**
     * @ infos in this conversation
     * Wrapped as List<FbIMGroupAtInfo> for convenience
     * SDK API: sdkConversation.getGroupAtInfoList()
     */
    val groupAtInfoList: List<FbIMGroupAtInfo>
        get() = _groupAtInfo

    /**
     * Unlike the lists above, read from the SDK object on every access, with null as empty.
     */
    val markList: List<Long>
        get() = sdkConversation.markList ?: emptyList()
    /**
     * String representation
     */
    override fun toString(): String {
        // Shows at most 20 characters of the last summary, and the adjusted unread count.
        return "[FbImConversation(${sdkConversation.conversationID}): " +
                "name=${sdkConversation.showName}, " +
                "unread=$unreadCount " +
                "lastMsg=${lastMessage?.summary?.take(20)}]"
    }

    companion object
}
