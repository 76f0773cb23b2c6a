package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A coroutine's error handler: the block handles an error and says so by returning true; an
 * error it leaves goes to the app's global handling.
 */
class CoroutineErrorHandler(private val block: (Throwable) -> Boolean) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (!block(exception)) {
            ExceptionHandler(CoroutineExceptionHandler).handleException(context, exception)
        }
    }
}
