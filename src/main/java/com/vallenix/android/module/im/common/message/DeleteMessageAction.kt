/*
 * Deletes a list of messages with a single SDK call and reports true or the SDK error to the
 * callback. Each outcome is also logged with the same report parameters. `invoke()` starts the
 * request, and the result arrives asynchronously.
 */
package com.vallenix.android.module.im.common.message

import unnamed.FbIMCallback
import unnamed.ImLogger
import unnamed.SdkCallback
import unnamed.SdkManager

private class DeleteMessageAction(
    private val message: List<FbIMMessage>,
    private val callback: FbIMCallback<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        delete()
    }

    private fun delete() {
        with(SdkManager.messageManager()) {
            // Each wrapper is unwrapped to its SDK message, so the whole list succeeds or fails as
            // one request.
            deleteMessages(message.map { it.sdkMessage }, object : SdkCallback {
                private val operationName =
                    "V2TIMManager.getMessageManager().deleteMessages"
                // Built once when the callback object is created, as the messages' toString texts
                // joined with "-", and reused for both outcomes.
                private val reportParams = mapOf(
                    "delete_msg" to message.joinToString("-") { it.toString() }
                )

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                    ImLogger.logApiError(operationName, code, desc, reportParams)
                }

                // Success carries no per-message detail, so the callback only ever receives true.
                override fun onSuccess() {
                    callback.onSuccess(true)
                    ImLogger.logApiSuccess(operationName, reportParams)
                }

            })
        }
    }
}
