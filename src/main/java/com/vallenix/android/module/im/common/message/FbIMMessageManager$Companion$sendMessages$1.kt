/*
 * Maps each message to a `Single` that sends it to the given user or group through
 * `ImMessageSender`, with `SendCallback` completing it. Sending starts only when the `Single` is
 * subscribed, and each new subscription sends the message again.
 */
package com.vallenix.android.module.im.common.message

import unnamed.ImMessageSender
import io.reactivex.Single
import io.reactivex.SingleSource

@Suppress("ReactiveStreamsUnusedPublisher")
internal class SendMessageFunction(
    private val sender: ImMessageSender,
    private val userId: String?,
    private val groupId: String?
) : Function1<FbIMMessage, SingleSource<out FbIMMessage>> {
    override operator fun invoke(message: FbIMMessage): SingleSource<out FbIMMessage> =
        Single.create<FbIMMessage> { emitter ->
            sender.sendMessage(
                message, userId, groupId,
                SendCallback(emitter, message)
            )
        }
}
