/*
 * Pairs a result value with a callback that receives a Throwable cause.
 */
package unnamed

data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
