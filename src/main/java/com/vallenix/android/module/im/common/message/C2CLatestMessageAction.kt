/*
 * Looks up the one-to-one conversation for a user id and passes its last message, which may be
 * null, to the callback. As a no-argument function, `invoke()` issues the lookup; the result
 * arrives later through the anonymous conversation callback. The anonymous callback also logs each
 * outcome with the operation name and uid.
 */
package com.vallenix.android.module.im.common.message

import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import unnamed.FbIMCallback
import unnamed.FbIMManager
import unnamed.ImLogger

private class C2CLatestMessageAction(
    private val uid: String,
    private val callback: FbIMCallback<FbIMMessage>
) : Function0<Unit> {

    override fun invoke() {
        fetchLatest()
    }

    private fun fetchLatest() {
        FbIMManager.getConversationManager()
            .getC2CConversation(uid, object : FbIMCallback<FbIMConversation> {
                private val operationName =
                    "FbIMManager.getConversationManager().getC2CConversation"

                override fun onSuccess(result: FbIMConversation?) {
                    // A null conversation and a conversation with no last message both lead to
                    // onSuccess(null), and the log then records the text "null".
                    val message = result?.lastMessage
                    callback.onSuccess(message)
                    ImLogger.logApiSuccess(
                        operationName,
                        mapOf(
                            "im_uid" to uid,
                            "im_message" to "$message"
                        )
                    )
                }

                override fun onError(code: Int, desc: String?) {
                    // The caller's callback runs before the log call, so an exception thrown there
                    // skips the log.
                    super.onError(code, desc)
                    callback.onError(code, desc)
                    ImLogger.logApiError(
                        operationName, code, desc, mapOf("im_uid" to uid)
                    )
                }
            })
    }
}
