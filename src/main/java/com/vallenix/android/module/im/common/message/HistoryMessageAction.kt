/*
 * Loads a page of message history from the SDK and passes it to the callback as converted
 * FbIMMessages. The query option starts fresh on each call, and the only setting taken from
 * HistoryOptions is the last message. Results and errors pass straight through without logging.
 */
package com.vallenix.android.module.im.common.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import unnamed.FbIMCallback
import unnamed.HistoryOptions
import unnamed.MessageConverter
import unnamed.SdkManager
import unnamed.SdkValueCallback

private class HistoryMessageAction(
    private val options: HistoryOptions,
    private val callback: FbIMCallback<List<FbIMMessage>>
) : Function0<Unit> {

    override fun invoke() {
        fetchHistory()
    }

    private fun fetchHistory() {
        with(SdkManager.messageManager()) {
            // Every other option field keeps the SDK default. When options.lastMessage is null,
            // lastMsg is left unset.
            V2TIMMessageListGetOption().run {
                options.lastMessage?.let {
                    lastMsg = it.sdkMessage
                }
                getHistoryMessageList(this, object : SdkValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(result: List<V2TIMMessage>?) {
                        // A null result is treated as an empty page, so the callback receives an
                        // empty list rather than an error.
                        callback.onSuccess(result.orEmpty().map(MessageConverter::toFbIMMessage))
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                    }
                })
            }
        }
    }
}
