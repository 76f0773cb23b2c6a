/*
 * Keeps a throwable next to a coroutine context but otherwise behaves as that context. fold, get,
 * minusKey and plus all forward to originalContext, so contexts returned by minusKey and plus no
 * longer carry the exception.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ExceptionContext(
    private val exception: Throwable,
    private val originalContext: CoroutineContext
) : CoroutineContext {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return originalContext.fold(initial, operation)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return originalContext[key]
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return originalContext.minusKey(key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return originalContext.plus(context)
    }
}
