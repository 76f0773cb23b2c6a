/*
 * Runs suspend blocks and flow emissions without dispatching while another context's
 * thread-context elements are installed. withContextUndispatched swaps that thread context in
 * around a direct start of the block. toUndispatchedCollector returns ChannelCollector and
 * PassThroughCollector unchanged, and wraps any other collector in the library's
 * UndispatchedContextCollector bound to emitContext. The file-level suppression allows access to
 * kotlinx.coroutines internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

object UndispatchedUtil {
    // Runs the block in the caller's frame while the thread context of newContext is installed.
    @JvmStatic
    suspend fun <T, V> withContextUndispatched(newContext: CoroutineContext, value: V, countOrElement: Any = threadContextElements(newContext), block: suspend (V) -> T): T = suspendCoroutineUninterceptedOrReturn { completion ->
        var oldValue: Any? = updateThreadContext(newContext, countOrElement)
        try {
            block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(completion, newContext))
        } finally {
            // Runs whether the block returns, throws or suspends, so the calling thread always
            // gets its earlier context back.
            restoreThreadContext(newContext, oldValue)
        }
    }

    @JvmStatic
    fun <T> Marker2<T>.toUndispatchedCollector(emitContext: CoroutineContext): Marker2<T> {
        return if (this is ChannelCollector || this is PassThroughCollector) this
        else UndispatchedContextCollector(this, emitContext)
    }

    @JvmStatic
    fun <T> Marker2<T>.asUndispatchedCollector(context: CoroutineContext): Marker2<T> = toUndispatchedCollector(context)
}
