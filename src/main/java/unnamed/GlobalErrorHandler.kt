package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Exceptions that the app's coroutines didn't catch, other than API errors: handed to the handler
 * that the app gave NetworkInitializer.
 */
object GlobalErrorHandler {
    fun handle(context: CoroutineContext, exception: Throwable, isActive: Boolean) {
        NetworkInitializer.handleCoroutineException(context, exception)
    }
}
