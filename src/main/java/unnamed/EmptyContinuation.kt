package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Continuation with an empty context that does nothing upon resumption.
 */
object EmptyContinuation : Continuation<Any?> {
    override val context: CoroutineContext = EmptyCoroutineContext

    /**
     * The result, value or exception, is discarded; nothing is resumed or rethrown.
     */
    override fun resumeWith(result: Result<Any?>) {}
}
