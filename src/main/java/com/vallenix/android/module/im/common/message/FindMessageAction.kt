/*
 * Finds one message by id through the SDK and converts it to an FbIMMessage for the callback. The
 * SDK is queried with a one-element id list. A successful reply that lacks the message becomes an
 * error with code -1, so the callback sees exactly one outcome. Both outcomes are logged.
 */
package com.vallenix.android.module.im.common.message

import com.tencent.imsdk.v2.V2TIMMessage
import unnamed.FbIMCallback
import unnamed.ImLogger
import unnamed.MessageConverter
import unnamed.SdkManager
import unnamed.SdkValueCallback

private class FindMessageAction(
    private val msgId: String,
    private val callback: FbIMCallback<FbIMMessage>
) : Function0<Unit> {

    override fun invoke() {
        find()
    }

    private fun find() {
        with(SdkManager.messageManager()) {
            findMessages(listOf(msgId), object : SdkValueCallback<List<V2TIMMessage>> {
                private val operationName = "V2TIMManager.getMessageManager().findMessages"
                private val reportParams = mapOf(
                    "msgId" to msgId
                )

                // Only the first entry whose msgID equals msgId is used, so unrelated entries are
                // ignored. A null list or a list with no match falls through to onError(-1, ...).
                // That call both notifies the callback and logs the failure.
                override fun onSuccess(result: List<V2TIMMessage>?) {
                    result
                        ?.firstOrNull { it.msgID == msgId }
                        ?.let(MessageConverter::toFbIMMessage)
                        ?.let {
                            callback.onSuccess(it)
                            ImLogger.logApiSuccess(operationName, reportParams + mapOf("msg" to it))
                        }
                        ?: onError(-1, "Message not found, id: $msgId.")

                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                    ImLogger.logApiError(operationName, code, desc, reportParams)
                }
            })
        }
    }
}
