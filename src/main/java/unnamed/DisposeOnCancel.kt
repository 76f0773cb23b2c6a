/*
 * A task that disposes the given handle whenever it is invoked, whatever the cause.
 */
package unnamed

private class DisposeOnCancel(private val handle: DisposeHandle) : BaseTask() {
    override fun invoke(cause: Throwable?) = handle.dispose()
    override fun toString(): String = "DisposeOnCancel[$handle]"
}
