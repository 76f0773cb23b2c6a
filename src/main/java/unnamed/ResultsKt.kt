@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Returns the wrapper untyped so throwOnFailure can recognise and rethrow it.
 */
fun failure(exception: Throwable): Any =
    Result.Failure(exception)

/** Throws the exception that was previously wrapped by [failure]. */
fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) throw value.exception
}
