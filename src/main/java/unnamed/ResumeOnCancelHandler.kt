/*
 * Cancellation handler that, whenever it is invoked, resumes its continuation normally with Unit
 * and ignores the cause.
 */
package unnamed

private class ResumeOnCancelHandler(
    continuation: ResumableContinuation<in Unit>
) : JobCancellationHandler() {
    private val continuation: ResumableContinuation<Unit> = continuation as ResumableContinuation<Unit>
    override fun invoke(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
