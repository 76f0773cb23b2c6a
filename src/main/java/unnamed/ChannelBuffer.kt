/*
 * A channel whose buffer has no limit. An offer first tries to hand the element straight to a
 * waiting receiver. If no receiver is waiting, the element is appended to the queue, so an offer
 * fails only when the channel is closed. The buffer flags report the buffer as always empty and
 * never full, which steers the base channel onto its unbuffered paths. On cancellation, queued
 * elements go to the undelivered-element handler, and any handler failures are gathered into one
 * exception that is thrown after the whole list is handled.
 */
package unnamed

import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.internal.InlineList
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

/**
 * Channel that buffers unlimited number of elements in FIFO order.
 *
 * Its buffer is never full, so sending to it never suspends.
 */
internal open class ChannelBuffer<E>(
    onUndeliveredElement: Function1<E, Unit>?
) : AbstractChannel<E>(onUndeliveredElement) {

    final override val isBufferAlwaysEmpty: Boolean get() = true
    final override val isBufferEmpty: Boolean get() = true
    final override val isBufferAlwaysFull: Boolean get() = false
    final override val isBufferFull: Boolean get() = false

    override fun offerInternal(element: E): Any {
        // This loops because sendBuffered may return a receiver that has just started waiting
        // instead of queuing the element; in that case the direct hand-off is tried again.
        while (true) {
            val receive = super.offerInternal(element)
            when {
                receive === OFFER_SUCCESS -> return OFFER_SUCCESS
                receive === OFFER_FAILED -> {
                    // try to buffer
                    when (val sendResult = sendBuffered(element)) {
                        // null means the element was queued; a ClosedChannel means it was not, and
                        // the close is reported to the caller.
                        null -> return OFFER_SUCCESS
                        is ClosedChannel<*> -> return sendResult
                    }
                    // otherwise a receiver is waiting, so offer again
                }
                receive is ClosedChannel<*> -> return receive
                else -> error("Invalid offerInternal result $receive")
            }
        }
    }

    override fun onCancelIdempotentList(list: InlineList<SendElement>, closed: ClosedChannel<*>) {
        var cause: UndeliveredElementException? = null
        // Buffered entries hold elements that no receiver took, so they are passed to
        // onUndeliveredElement. Other entries are suspended senders, and each of them is told
        // about the close itself.
        list.forEachReversed {
            when (it) {
                is SendChannelBase.BufferedSend<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    cause = onUndeliveredElement?.callUndeliveredElementCatchingException(it.element as E, cause)
                }
                else -> it.undeliveredElement(closed)
            }
        }
        // Throwing only after the loop finishes means one failing handler does not stop the
        // remaining elements from being processed.
        cause?.let { throw it }
    }
}
