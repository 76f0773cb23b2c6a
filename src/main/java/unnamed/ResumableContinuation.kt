/*
 * Continuation shape with a coroutine context and an untyped resumeWith result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ResumableContinuation<in T> {
    val context: CoroutineContext

    fun resumeWith(result: Any?)
}
