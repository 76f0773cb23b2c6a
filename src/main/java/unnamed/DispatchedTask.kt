/*
 * A scheduler task that resumes a wrapped coroutine continuation when it runs. Subclasses supply
 * takeState and getDelegate and may override the result extractors and onCancellation. run takes
 * the state, then chooses cancellation, an exception or success, and resumes the continuation
 * inside its context. Failures from resuming or from taskContext.afterTask are combined and
 * reported as a CoroutinesInternalError on the delegate's context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContinuationContext

/**
 * resumeMode is tested through isCancellableMode to decide whether an inactive Job may override a
 * successful state.
 */
abstract class DispatchedTask<in T>(
    @JvmField
    var resumeMode: Int
) : SchedulerTask() {
    /**
     * Called with the taken state when the job is no longer active, before the continuation is resumed.
     */
    open fun onCancellation(takenState: Any?, cause: Throwable?) {}

    /**
     * Returns the exceptional result or `null`.
     */
    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    abstract fun takeState(): Any?

    abstract fun getDelegate(): Continuation<T>

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // A delegate that is not a DispatchedContinuation throws ClassCastException, which is
            // caught below and reported as fatal.
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                // Cancellation is checked only for successful states in cancellable mode, so an
                // exceptional state resumes with its own exception even when the job is already
                // cancelled.
                val job = if (exception == null && resumeMode.isCancellableMode) context[Job] else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            }
        } catch (e: Throwable) {
            // This instead of runCatching to have nicer stacktrace and debug experience
            fatalException = e
        } finally {
            // afterTask runs even if resuming threw; its own failure is captured so it cannot hide
            // the first one.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            // If resuming throws X and afterTask throws Y, the reported cause is X with Y attached
            // as suppressed.
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        handleCoroutineException(getDelegate().context, reason)
    }
}
