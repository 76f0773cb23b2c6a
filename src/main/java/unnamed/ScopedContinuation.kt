/*
 * Resumes a wrapped continuation inside its context's thread elements. It keeps, per thread, a
 * pending context and old value whose restore is replayed and cleared before the next resume. init
 * saves such a pair only when the continuation's interceptor is not a CoroutineDispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.g
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Adds NoOpCoroutineContext2 only when the context lacks it; otherwise the context is used as
 * given.
 */
class ScopedContinuation<T>(context: CoroutineContext, uCont: Continuation<T>) :
    DispatchedCoroutine<T>(context[NoOpCoroutineContext2]?.let { context } ?: (context + NoOpCoroutineContext2), uCont) {
    // Because this is a ThreadLocal, a saved pair is seen only by resumes on the thread that saved
    // it.
    val threadLocalState = ThreadLocal<Pair<CoroutineContext, Any?>>()

    init {
        if (uCont.context[ContinuationInterceptor] !is CoroutineDispatcher) {
            val oldValue = updateThreadContext(context, null)
            restoreThreadContext(context, oldValue)
            saveThreadLocalState(context, oldValue)
        }
    }

    override fun resumeInternal(state: Any?) {
        // Replays any restore left pending on this thread before anything else, then clears it so
        // it runs only once.
        threadLocalState.get()?.let { (context, oldValue) ->
            restoreThreadContext(context, oldValue)
            threadLocalState.set(null)
        }

        val result = CoroutineStateUtils.recoverState(state, delegate)

        with(delegate) {
            val context = this.context
            val oldValue = updateThreadContext(context, null)
            val newContext = if (oldValue != NO_THREAD_ELEMENTS) g(context, oldValue) else null
            try {
                delegate.resumeWith(result)
            } finally {
                // skip the restore when the returned coroutine has no saved thread state
                if (newContext == null || newContext.clearThreadLocalState()) restoreThreadContext(context, oldValue)
            }
        }
    }

    // Returns true only if a pending pair existed and was dropped.
    fun clearThreadLocalState(): Boolean {
        if (threadLocalState.get() == null) return false
        threadLocalState.set(null)
        return true
    }

    fun saveThreadLocalState(context: CoroutineContext, oldValue: Any?) {
        threadLocalState.set(context to oldValue)
    }
}
