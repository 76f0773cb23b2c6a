/*
 * A stack frame with no caller and no stack trace element.
 */
package unnamed

class EmptyHandle : StackFrame {
    override val callerFrame: StackFrame? get() = null
    override fun getStackTraceElement(): StackTraceElement? = null
}
