/*
 * Connects the SDK's message events and message sending to the app's message listeners. One SDK
 * listener converts each incoming message once and hands it to two listener groups. The first
 * group receives every event, and the second is keyed by a peer identifier and receives only
 * events whose peer matches. sendMessage tells both groups about the outgoing message, then sends
 * it through the SDK, then reports replacement or failure. The message's status and flags are
 * updated along the way. init() must run before incoming messages are delivered, and clear() stops
 * that delivery.
 */
package com.vallenix.android.module.im.common.message

import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.module.im.common.message.data.FbIMCloudCustomData
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.FbIMMessageListener
import unnamed.FbIMMessageManager
import unnamed.FbIMSendCallback
import unnamed.ImLogger
import unnamed.MessageConverter
import unnamed.SdkManager
import unnamed.SdkMessageListener
import unnamed.SdkSendCallback
import unnamed.loginAndRun

object IMMessageManagerImpl : FbIMMessageManager {

    /**
     * Maps a listener to the single peer id it wants. Events reach it only when the peer equals
     * that id exactly.
     */
    private val listenerTags = ConcurrentHashMap<FbIMMessageListener, String>()
    /**
     * Listeners here receive every event. A listener placed in both collections is called twice
     * for a matching peer.
     */
    private val listeners = ConcurrentLinkedQueue<FbIMMessageListener>()
    private val newMsgListener = object : SdkMessageListener() {

        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            if (ImLogger.enable()) {
                ImLogger.i("onRecvNewMessage msg :${msg?.msgID}" +
                    " ${msg.log()}")
            }
            // Null messages are dropped only after they are logged. Messages whose peer() yields
            // null are dropped without reaching any listener.
            msg ?: return
            val peer = msg.peer() ?: return
            if (ImLogger.enable()) {
                ImLogger.i("onRecvNewMessage after msg :${msg.msgID}" +
                    ", peer: $peer")
            }
            val imMsg = MessageConverter.toFbIMMessage(msg)
            if (ImLogger.enable()) {
                ImLogger.i("onRecvNewMessage converted: ${imMsg.toString()}")
            }
            // The general listeners are notified first and the tagged listeners second, each
            // receiving the same converted instance.
            for (listener in getListeners()) {
                listener.onMessageReceived(imMsg)
                if (ImLogger.enable()) {
                    ImLogger.i("onRecvNewMessage listener#onMessageReceived: ${imMsg.toString()}")
                }
            }
            for ((listener, identifier) in getIdentifiers()) {
                if (identifier == peer) {
                    listener.onMessageReceived(imMsg)
                    if (ImLogger.enable()) {
                        ImLogger.i("onRecvNewMessage " +
                            "listenerWithIdentifier#onMessageReceived $identifier: " +
                            imMsg.toString())
                    }
                } else {
                    if (ImLogger.enable()) {
                        ImLogger.i("onRecvNewMessage " +
                            "NOT mine $identifier, ${identifier == peer}")
                    }
                }
            }
        }
    }

    /**
     * Removing before adding keeps repeated init() calls from registering the SDK listener more
     * than once.
     */
    override fun init() {
        with(SdkManager.messageManager()) {
            removeListener(newMsgListener)
            addListener(newMsgListener)
        }
    }

    /**
     * Only the SDK listener is detached, and both app listener collections keep their entries.
     */
    override fun clear() {
        SdkManager.messageManager().removeListener(newMsgListener)
    }

    override fun sendMessage(
        message: FbIMMessage,
        receiverUid: String?,
        receiverGid: String?,
        sendCallback: FbIMSendCallback<FbIMMessage>) {
        // All of the sending work runs through loginAndRun, with sendCallback::onError as its
        // failure path.
        loginAndRun({
            // The uid wins when both ids are given. For example, uid "u1" with gid "g1" gives the
            // identifier "u1".
            val identifier = receiverUid ?: receiverGid
            message.peerOverride = identifier
            message.status = FbIMMessageStatus.Sending
            if (FbAppConfig.getInstance().isOnline) {
                message.sdkMessage.setNeedReadReceipt(true)
            }
            // A default custom-data JSON is attached when the message carries none.
            if (message.cloudCustomData == null) {
                message.sdkMessage.cloudCustomData = json(FbIMCloudCustomData())
            }

            // When both ids are null, peer is "", so only tagged listeners registered with ""
            // match.
            val peer = receiverUid ?: receiverGid ?: ""
            // onMessageWillSend
            for (listener in getListeners()) {
                listener.onMessageWillSend(message)
            }
            for ((listener, id) in getIdentifiers()) {
                if (id == peer) {
                    listener.onMessageWillSend(message)
                }
            }

            with(SdkManager.messageManager()) {
                sendMessage(
                    message.sdkMessage,
                    receiverUid,
                    receiverGid,
                    0,
                    false,
                    V2TIMOfflinePushInfo(),
                    object : SdkSendCallback<V2TIMMessage> {
                        private val operationName = "V2TIMManager.getMessageManager().sendMessage"
                        private val reportParams = mapOf(
                            "uid" to receiverUid,
                            "group_id" to receiverGid,
                            "to_send" to message.toString()
                        )

                        // A null SDK message is turned into a -1 failure, so listeners get
                        // onMessageFailed instead of a replacement.
                        override fun onSuccess(msg: V2TIMMessage?) {
                            if (msg == null) {
                                onError(-1, "Callback receive null message.")
                                return
                            }

                            val fbMessage = MessageConverter.toFbIMMessage(msg)
                            // The send callback runs before status becomes SendSucc, so at that
                            // point the original message still reads Sending.
                            sendCallback.onSuccess(fbMessage)
                            message.status = FbIMMessageStatus.SendSucc

                            // onMessageReplaced
                            for (listener in getListeners()) {
                                listener.onMessageReplaced(
                                    oldMessage = message,
                                    newMessage = fbMessage)
                            }
                            for ((listener, id) in getIdentifiers()) {
                                if (id == peer) {
                                    listener.onMessageReplaced(
                                        oldMessage = message,
                                        newMessage = fbMessage)
                                }
                            }

                            ImLogger.logApiSuccess(
                                operationName,
                                reportParams + mapOf(
                                    "after_send" to fbMessage
                                )
                            )
                        }

                        // The SDK error code is stored in flags, and a null desc reaches listeners
                        // as "".
                        override fun onError(code: Int, desc: String?) {
                            sendCallback.onError(code, desc)
                            message.status = FbIMMessageStatus.SendFail
                            message.flags = code

                            for (listener in getListeners()) {
                                listener.onMessageFailed(message, code, desc ?: "")
                            }
                            for ((listener, id) in getIdentifiers()) {
                                if (id == peer) {
                                    listener.onMessageFailed(message, code, desc ?: "")
                                }
                            }

                            ImLogger.logApiError(operationName, code, desc, reportParams)
                        }
                    })
            }
        }, sendCallback::onError)
    }

    /**
     * Returns the live queue, so callers register and remove listeners by changing it directly.
     * Iterating a concurrent collection while it is being changed does not throw.
     */
    override fun getListeners(): ConcurrentLinkedQueue<FbIMMessageListener> = listeners

    /**
     * Returns the live map, so tagging a listener means putting it here with its peer id.
     */
    override fun getIdentifiers(): ConcurrentHashMap<FbIMMessageListener, String> = listenerTags
}
