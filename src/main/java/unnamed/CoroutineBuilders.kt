package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.newCoroutineContext

object CoroutineBuilders {
    fun <T> async(
        scope: CoroutineContextProvider,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineContextProvider.() -> T)
            : Deferred<T> {
        val newContext = scope.newCoroutineContext(context)
        // A lazy coroutine keeps the block and runs it only on its first start or await. Otherwise
        // it is created active and started at once in the given mode.
        val coroutine = if (start.isLazy)
            LazyDeferredCoroutine(newContext, block) else
            DeferredCoroutine<T>(newContext, active = true)
        coroutine.startCoroutine(start, coroutine, block)
        return coroutine
    }

    fun launch(
        scope: CoroutineContextProvider,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineContextProvider.() -> Unit): Job {
        val newContext = scope.newCoroutineContext(context)
        // This is the same split as in async: the lazy variant keeps the block until it is
        // started.
        val coroutine = if (start.isLazy)
            LazyStandaloneCoroutine(newContext, block) else
            StandaloneCoroutine(newContext, active = true)
        coroutine.startCoroutine(start, coroutine, block)
        return coroutine
    }

    /**
     * Calls the specified suspending block with a given coroutine context, suspends until it completes, and returns
     * the result.
     *
     * The context for the [block] is the caller's context combined with [context].
     */
    public suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineContextProvider.() -> T): T =
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val oldContext = uCont.context
            // The caller's context is merged with the given one, and the entries of context take
            // precedence.
            val newContext = oldContext.newCoroutineContext(context)
            // always check for cancellation of new context
            newContext.checkCompletion()
            // FAST PATH #1 -- new context is the same as the old one
            if (newContext === oldContext) {
                val coroutine = DispatchedCoroutine(newContext, uCont)
                // The block runs on the current thread and returns either its result or
                // COROUTINE_SUSPENDED.
                return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
            }
            // FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
            if (newContext[Dispatcher] == oldContext[Dispatcher]) {
                val coroutine = ScopedCoroutine(newContext, uCont)
                // There are changes in the context, so this thread needs to be updated
                return@suspendCoroutineUninterceptedOrReturn updateThreadContext(newContext, null).let { oldValue ->
                    try {
                        coroutine.startUndispatchedOrReturn(coroutine, block)
                    } finally {
                        // The thread context is restored in finally, so it is put back even when
                        // the block throws.
                        restoreThreadContext(newContext, oldValue)
                    }
                }
            }
            // SLOW PATH -- use new dispatcher
            val coroutine = UndispatchedCoroutine(newContext, uCont)
            // The block is dispatched onto the new dispatcher. getResult returns
            // COROUTINE_SUSPENDED until the block completes.
            block.startCoroutineCancellable(coroutine, coroutine)
            return@suspendCoroutineUninterceptedOrReturn coroutine.getResult()
        }
}
