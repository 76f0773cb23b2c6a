/*
 * Declares how elements go into a channel: a suspending send, an immediate offer, a close handler
 * and closing.
 */
package unnamed

internal interface ChannelSender<in E> {
    suspend fun sendElement(element: E)

    fun offerElement(element: E): Any

    fun invokeOnClose(handler: (Throwable?) -> Unit)

    fun closeChannel(cause: Throwable? = null): Boolean

}
