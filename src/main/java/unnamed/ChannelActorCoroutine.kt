/*
 * Coroutine that owns a channel and closes it when it ends: plainly on completion, or with the
 * cause when cancelled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ChannelActorCoroutine<E>(
        parentContext: CoroutineContext,
        channel: Channel<E>
) : ChannelCoroutine<E>(parentContext, channel, true, true), ProducerScope<E> {

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // The cause is passed to the context's exception handling only if the channel was already
        // closed and nothing else handled it.
        if (!_channel.close(cause) && !handled)
            handleCoroutineException(context, cause)
    }

    override val isActive: Boolean
        get() = super<ChannelCoroutine>.isActive

    override fun onCompleted(value: Unit) {
        _channel.close()
    }
}
