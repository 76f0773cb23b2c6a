/*
 * Finds several messages by id and gives the callback a map from message id to converted message.
 * `invoke()` sends all ids in one SDK request. The SDK reply is converted and keyed on each
 * message's own msgId. An empty or null reply becomes an error with code -1, and both outcomes are
 * logged.
 */
package com.vallenix.android.module.im.common.message

import com.tencent.imsdk.v2.V2TIMMessage
import unnamed.FbIMCallback
import unnamed.ImLogger
import unnamed.MessageConverter
import unnamed.SdkManager
import unnamed.SdkValueCallback

private class FindMessagesAction(
    private val msgIds: List<String>,
    private val callback: FbIMCallback<Map<String, FbIMMessage>>
) : Function0<Unit> {

    override fun invoke() {
        findAll()
    }

    private fun findAll() {
        with(SdkManager.messageManager()) {
            findMessages(msgIds, object : SdkValueCallback<List<V2TIMMessage>> {
                private val operationName = "V2TIMManager.getMessageManager().findMessages"
                private val reportParams = mapOf(
                    "msgIds" to msgIds.joinToString("-")
                )

                // A partial result still succeeds. For example, if ids [a, b] are requested and
                // only a comes back, the callback gets {a=...} and b is simply absent. associateBy
                // keeps the last message for a repeated id. Only a null list or an empty map
                // reaches onError(-1, ...).
                override fun onSuccess(result: List<V2TIMMessage>?) {
                    result
                        ?.map(MessageConverter::toFbIMMessage)
                        ?.associateBy { it.msgId }
                        ?.ifEmpty { null }
                        ?.apply {
                            callback.onSuccess(this)
                            ImLogger.logApiSuccess(operationName, reportParams)
                        }
                        ?: onError(-1, "Message not found, id: ${msgIds.joinToString("-")}.")

                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                    ImLogger.logApiError(operationName, code, desc, reportParams)
                }
            })
        }
    }
}
