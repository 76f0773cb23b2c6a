package com.vallenix.android.module.im.common.conversation

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.IMCallback
import unnamed.ImConversationManager
import unnamed.ImLogger
import com.vallenix.android.module.im.common.sdk.ImSdk
import unnamed.loginAndRun
import unnamed.toGroupId

/**
 * The signed-in user's conversations, read from the IM SDK once the user is signed in to IM.
 */
object FbIMConversationManagerImpl : ImConversationManager {
    private val listeners = ConcurrentLinkedQueue<Any>()
    private val listenerTags = ConcurrentHashMap<Any, String>()

    override fun getListeners() = listeners

    override fun getListenerTags() = listenerTags

    override fun fetchConversation(conversationId: String, callback: IMCallback<FbIMConversation>) {
        loginAndRun({
            V2TIMManager.getConversationManager().getConversation(conversationId,
                object : V2TIMValueCallback<V2TIMConversation> {
                    override fun onSuccess(value: V2TIMConversation) {
                        callback.onSuccess(FbIMConversation(value))
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                        ImLogger.logApiError("V2TIMManager.getConversationManager().getConversation", code, desc,
                            mapOf("conversationId" to conversationId))
                    }
                })
        }, callback::onError)
    }

    override fun fetchGroupUnreadCount(groupId: String, callback: IMCallback<Int>) =
        fetchUnreadCount(groupId.toGroupId(), callback)

    override fun fetchUserUnreadCount(userId: String, callback: IMCallback<Int>) =
        fetchUnreadCount("c2c_$userId", callback)

    private fun fetchUnreadCount(conversationId: String, callback: IMCallback<Int>) {
        fetchConversation(conversationId, object : IMCallback<FbIMConversation> {
            override fun onSuccess(data: FbIMConversation) {
                callback.onSuccess(data.unreadCount)
            }

            override fun onError(code: Int, message: String?) {
                callback.onError(code, message)
            }
        })
    }

    /** Joins the group (a member stays one), then answers its unread count. */
    override fun joinGroup(groupId: String, unreadCount: IMCallback<Int>) {
        loginAndRun({
            ImSdk.getInstance().joinGroup(groupId, "", object : com.tencent.imsdk.v2.V2TIMCallback {
                override fun onSuccess() {
                    fetchGroupUnreadCount(groupId, unreadCount)
                }

                override fun onError(code: Int, desc: String?) {
                    unreadCount.onError(code, desc)
                }
            })
        }, unreadCount::onError)
    }
}
