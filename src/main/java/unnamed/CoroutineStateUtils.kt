/*
 * Converts between Result values and raw state objects, with failures carried in an
 * ExceptionHolder. recoverState unwraps a holder back into a failure and casts anything else to
 * the value; the wrap functions go the other way. wrapStateWithCancel also pairs a successful
 * value with a non-null onCancellation handler.
 */
package unnamed

fun <T> recoverState(state: Any?, uCont: CoroutineContinuation<in T>): Result<T?> = with(state) {
    if (this is ExceptionHolder) {
        Result.failure(cause)
    } else {
        Result.success(state as T?)
    }
}

fun <T> wrapState(result: Result<T?>, caller: CallerContinuation<*>): Any? = with(result) {
    exceptionOrNull()?.let { ExceptionHolder(it) } ?: getOrNull()
}

fun <T> wrapStateWithCancel(
    result: Result<T?>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
): Any? = with(result) {
    exceptionOrNull()?.let { ExceptionHolder(it) } ?: if (onCancellation != null) {
        ValueWithCancellation(getOrNull(), onCancellation)
    } else {
        getOrNull()
    }
}
