/*
 * Coroutine scoped to a caller's continuation. When run as a Runnable, it cancels with a
 * TimeoutCancellationException that names the timeout.
 */
package unnamed

import kotlinx.coroutines.TimeoutCancellationException

class TimeoutContinuation<U, T : U>(
    private val timeout: Long,
    uCont: ResumableContinuation<U>
) : ScopedCoroutine<T>(uCont.context, uCont), Runnable {

    override fun run() {
        cancelCoroutine(TimeoutCancellationException(timeout,this))
    }

    override fun describeTimeout(): String {
        return "${super.describeTimeout()}(timeMillis=$timeout)"
    }

}
