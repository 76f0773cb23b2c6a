/*
 * When invoked, tells the child its parent was cancelled, with the cause child derives from job.
 */
package unnamed

internal class ChildCancelHandler(child: ChildContinuation<*>) : JobNode() {
    private val child = child

    override fun invoke(cause: Throwable?) {
        child.onParentCancelled(child.cancellationCause(job))
    }
}
