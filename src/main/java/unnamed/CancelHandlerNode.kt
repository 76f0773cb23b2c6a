/*
 * Declares a lock-free list node that is also a callback taking an optional Throwable cause, with
 * invoke left to subclasses.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class CancelHandlerNode : LockFreeLinkedListNode(), (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)
}
