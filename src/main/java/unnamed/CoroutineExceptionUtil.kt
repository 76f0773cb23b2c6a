/*
 * Sends a coroutine exception to the ContextExceptionHandler in the context when one is present,
 * and otherwise to the library's default handling. If that handler itself throws, both failures go
 * to the default path as one combined exception.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineExceptionImpl

object CoroutineExceptionUtil {
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
        try {
            context[ContextExceptionHandler]?.let {
                it.handleException(context, e)
                return
            }
        } catch (t: Throwable) {
            handleCoroutineExceptionImpl(context, combineExceptions(e, t))
            return
        }

        handleCoroutineExceptionImpl(context, e)
    }

    @JvmStatic
    fun combineExceptions(originalException: Throwable, thrownException: Throwable): Throwable {
        // A throwable cannot suppress itself, so when the handler rethrew the original exception
        // it is passed on unchanged.
        if (originalException === thrownException) return originalException
        val exception = RuntimeException("Exception while trying to handle coroutine exception", thrownException)
        exception.addSuppressed(originalException)
        return exception
    }
}
