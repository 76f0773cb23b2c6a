/*
 * Turns the outcome of a send callback into the result of an RxJava `Single`. On success the
 * message sent is emitted unchanged. On failure the `Single` fails with an `FbIMSdkApiException`
 * that carries the SDK code, the message text and the original message.
 */
package com.vallenix.android.module.im.common.message

import com.vallenix.android.module.im.common.exception.FbIMSdkApiException
import unnamed.ImMessageCallback
import io.reactivex.SingleEmitter

internal class SendCallback(private val emitter: SingleEmitter<FbIMMessage>, private val message: FbIMMessage) :
    ImMessageCallback<FbIMMessage> {
    override fun onSuccess(t: FbIMMessage) {
        emitter.onSuccess(t)
    }

    /**
     * The interface's default handling runs first. The emitter is failed afterwards, so the
     * subscriber sees the error last.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg) // default impl

        emitter.onError(
            FbIMSdkApiException(
                "FbIMManager.getMessageManager().sendMessage",
                code,
                msg,
                contextParams = mapOf("message" to message)
            )
        )
    }
}
