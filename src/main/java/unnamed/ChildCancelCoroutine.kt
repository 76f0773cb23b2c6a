/*
 * A dispatched coroutine that ignores ChildCancelledException from a child and passes any other
 * cause to cancelWithCause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.ChildCancelledException

class ChildCancelCoroutine<T: Any?>(
    context: CoroutineContext,
    uCont: ResumableContinuation<T>
) : DispatchedCoroutine<T>(context, uCont) {

    override fun childCancelled(cause: Throwable): Boolean {
        return cause is ChildCancelledException || cancelWithCause(cause)
    }
}
