/*
 * Routes uncaught coroutine exceptions: API errors go to ApiErrorHandler and all others to
 * GlobalErrorHandler, and each is told whether the failing coroutine's Job is still active.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

//全局异常捕获
class ExceptionHandler(key: CoroutineContext.Key<*>): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A context without a Job counts as NonCancellable, whose isActive is always true.
        val isActive = (context[Job] ?: NonCancellable).isActive
        when {
            ApiErrorHandler.isApiError(exception) ->
                ApiErrorHandler.handleError(exception, isActive)
            else -> GlobalErrorHandler.handle(context, exception, isActive)
        }
    }
}
