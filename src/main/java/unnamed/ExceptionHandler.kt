package unnamed

import kotlin.coroutines.CoroutineContext

//全局异常捕获
class ExceptionHandler(key: fw0.a): a0(key), fw0 {
    override fun B(context: CoroutineContext, exception: Throwable) {
        val isActive = (context[a92.g0] ?: dd7.a).V()
        // API errors go to ApiErrorHandler and everything else to GlobalErrorHandler, both with
        // the active flag.
        when {
            ApiErrorHandler.isApiError(exception) ->
                ApiErrorHandler.handleError(exception, isActive)
            else -> GlobalErrorHandler.handle(context, exception, isActive)
        }
    }
}
