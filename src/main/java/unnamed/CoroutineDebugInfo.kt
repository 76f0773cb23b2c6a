/*
 * Holds a coroutine's debug view, reading the sequence number, creation and recorded stack traces,
 * debug name, thread and frame from a StackTraceProbe once, at construction. The init block calls
 * getSnapshot before those fields are set, since initializers run in declaration order.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineDebugInfo(
    source: StackTraceProbe,
    context: CoroutineContext
) {
    /** Context of the coroutine. */
    @JvmField
    val context: CoroutineContext = context

    init {
        source.getSnapshot()
    }

    /** Always `null`. */
    @JvmField
    val parentFrame: StackFrame? = null

    @JvmField
    val sequenceNumber: Long = source.sequenceNumber

    @JvmField
    val creationStackTrace: List<StackTraceElement> = source.getCreationStackTrace()

    @JvmField
    val stateString: String = source.getDebugName()

    @JvmField
    val lastObservedThread: Thread? = source.thread

    @JvmField
    val lastObservedFrame: StackFrame? = source.getFrame()

    @JvmField
    val lastObservedStackTrace: List<StackTraceElement> = source.getRecordedStackTrace()
}
