/*
 * Coroutine channel that buffers at most one element, guarding that slot with a ReentrantLock. A
 * send first tries to hand its value straight to a waiting receiver. If no receiver is waiting, or
 * a value is already buffered, the new value overwrites the slot, and the value it displaces goes
 * to the undelivered-element callback. Receives take the slot and clear it, and cancelling empties
 * it. A receiver found under the lock is resumed after the lock is released.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

internal open class LockedChannel<E>(onUndeliveredElement: Function1<E, Unit>?) : AbstractChannel<E>(onUndeliveredElement) {

    private val lock = ReentrantLock()

    /**
     * Holds the single buffered element, or the EMPTY marker when nothing is buffered.
     */
    private var pending: Any? = EMPTY

    protected final override val isBufferAlwaysEmpty: Boolean get() = false
    protected final override val isBufferEmpty: Boolean get() = lock.withLock { pending === EMPTY }
    protected final override val isBufferAlwaysFull: Boolean get() = false
    protected final override val isBufferFull: Boolean get() = false

    /**
     * Clears the slot under the lock, but throws any undelivered-element exception only after the
     * parent's cancel logic has run.
     */
    protected override fun onCancelIdempotent(wasClosed: Boolean) {
        var undelivered: UndeliveredElementException? = null
        lock.withLock {
            undelivered = takeUndelivered(EMPTY)
        }
        super.onCancelIdempotent(wasClosed)
        undelivered?.let { throw it }
    }

    protected override fun offerInternal(element: E): Any {
        val resumed = lock.withLock {
            // Once the channel is closed for send, returns the Closed token so the sender sees the
            // close cause.
            closedForSend?.let { return it }
            if (pending === EMPTY) {
                while (true) {
                    // Receivers are only tried while the slot is empty; a Closed entry ends the
                    // offer with that token.
                    val receive = takeFirstReceiveOrPeekClosed() ?: break // break when no receivers queued
                    if (receive is Closed<*>) return receive
                    // A non-null token means this receiver claimed the element, so it leaves the
                    // lock and is completed below.
                    if (receive.tryResumeReceive(element, null) != null) return@withLock receive
                }
            }
            // put into `pending` buffer
            takeUndelivered(element)?.let { throw it }
            return OFFER_SUCCESS
        }
        // the receiver is resumed outside of the lock
        resumed.completeResumeReceive(element)
        return resumed.offerResult
    }

    protected override fun enqueueReceiveInternal(receive: Receive<E>): Boolean = lock.withLock {
        super.enqueueReceiveInternal(receive)
    }

    // result is `E | POLL_FAILED | Closed`
    protected override fun pollInternal(): Any? = lock.withLock {
        // closed for send?
        if (pending === EMPTY) closedForSend ?: POLL_FAILED
        // grab `pending` item
        else (pending as E).also { pending = EMPTY }
    }

    /**
     * Works like pollInternal, but the select clause must win trySelect before the element is
     * taken; if it loses, ALREADY_SELECTED is returned and the slot is kept.
     */
    protected override fun pollSelectInternal(select: SelectInstance<*>): Any? = lock.withLock {
        if (pending === EMPTY) return closedForSend ?: POLL_FAILED
        if (!select.trySelect()) return ALREADY_SELECTED
        (pending as E).also { pending = EMPTY }
    }

    /**
     * Puts element in the slot and returns any exception thrown by the undelivered callback for
     * the value it displaced; every caller shown holds the lock.
     */
    fun takeUndelivered(element: Any?): UndeliveredElementException? {
        var undelivered: UndeliveredElementException? = null
        if (pending !== EMPTY) {
            onUndeliveredElement?.let {
                undelivered = it.callUndeliveredElementCatchingException(pending as E)
            }
        }
        pending = element
        return undelivered
    }

    override val bufferDebugString: String
        get() = lock.withLock {
            "(value=$pending)"
        }
}
