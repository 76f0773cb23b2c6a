/*
 * Exposes serial and thread as mutable Java fields starting at 0 and null; the coroutine context,
 * snapshot, both stack traces, frame and debug name have no backing state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

// The accessors below are stubs that always throw.
class StackTraceProbe {
    @JvmField
    var serial: Long = 0L

    @JvmField
    var thread: Thread? = null

    val coroutineContext: CoroutineContext
        get() = throw NullPointerException()
    val snapshot: EmptyHandle?
        get() = throw NullPointerException()
    val creationStackTrace: List<StackTraceElement>
        get() = throw NullPointerException()
    val recordedStackTrace: List<StackTraceElement>
        get() = throw NullPointerException()
    val frame: StackFrame
        get() = throw NullPointerException()
    val debugName: String?
        get() = throw NullPointerException()

    /**
     * Throws on call, before touching the collector or frame.
     */
    suspend fun SequenceCollector<StackTraceElement>.findCaller(frame: StackFrame?) {
        throw NullPointerException()
    }
}
