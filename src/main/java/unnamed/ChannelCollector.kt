/*
 * Emits each value by suspending on sendElement of the wrapped channel sender.
 */
package unnamed

class ChannelCollector<T>(val channel: ChannelSender<T>) : Marker2<T> {
    override suspend fun emit(value: T) = channel.sendElement(value)
}
