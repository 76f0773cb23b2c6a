/*
 * List node for a pending send whose offer result is always OFFER_SUCCESS, with subclasses
 * defining completeResume for a closed channel.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class SendElement2<E> : LockFreeLinkedListNode(), OfferResult<E> {
    override val offerResult: ChannelSymbol get() = OFFER_SUCCESS

    abstract fun completeResume(closed: ClosedChannel<*>)

    // No cancellation handler by default.
    open fun resumeOnCancellationHandler(value: E): ((Throwable) -> Unit)? = null
}
