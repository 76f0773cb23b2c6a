/*
 * Joins a coroutine context source with sending, and also exposes a sender through channel.
 */
package unnamed

interface EventChannel<E> : CoroutineContextProvider, ChannelSender<E> {

    val channel: ChannelSender<E>
}
