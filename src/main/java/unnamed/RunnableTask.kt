/*
 * Scheduled task that runs a Runnable; taskContext is reset in finally, so the reset happens even
 * when the block throws.
 */
package unnamed

internal class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: Countable
) : ScheduledTask(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.reset()
        }
    }
    override fun toString(): String = "Task[${block.classSimpleName}@${block.hexAddress}, $submissionTime, $taskContext]"
}
