/*
 * Revokes one sent message through the SDK and reports true or the SDK error to the callback.
 * `invoke()` issues the request, and the result arrives asynchronously. Each outcome is logged
 * with the message text, which is captured when the callback object is created.
 */
package com.vallenix.android.module.im.common.message

import unnamed.FbIMCallback
import unnamed.ImLogger
import unnamed.SdkCallback
import unnamed.SdkManager

private class RevokeMessageAction(
    private val message: FbIMMessage,
    private val callback: FbIMCallback<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        revoke()
    }

    private fun revoke() {
        with(SdkManager.messageManager()) {
            revokeMessage(message.sdkMessage, object: SdkCallback {
                private val operationName = "V2TIMManager.getMessageManager().revokeMessage"
                private val reportParams = mapOf(
                    "message" to message.toString()
                )
                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                    ImLogger.logApiError(operationName, code, desc, reportParams)
                }

                // The callback runs before logging, so an exception thrown in it skips the success
                // log.
                override fun onSuccess() {
                    callback.onSuccess(true)
                    ImLogger.logApiSuccess(operationName, reportParams)
                }

            })
        }
    }
}
