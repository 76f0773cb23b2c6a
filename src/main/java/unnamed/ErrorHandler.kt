package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A coroutine's exception handler from a function that gets the failure and tells whether it
 * handled it; an unhandled one is shown as an API error.
 */
fun ErrorHandler(handle: (Throwable) -> Boolean): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, e ->
        if (!handle(e)) {
            ApiErrorHandler.handleError(e, true)
        }
    }
