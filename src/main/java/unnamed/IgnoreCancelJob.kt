/*
 * Job node that returns false from every childCancelled call, declining each child's cancellation.
 */
package unnamed

/**
 * 忽略子任务的取消事件
 */
private class IgnoreCancelJob(
    parent: ParentJob
) : JobNode(parent) {
    override fun childCancelled(cause: Throwable): Boolean = false
}
