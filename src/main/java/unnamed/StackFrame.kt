/*
 * A frame that links to its caller frame, or null, and may yield a StackTraceElement.
 */
package unnamed

interface StackFrame {
    public val callerFrame: StackFrame?
    public fun getStackTraceElement(): StackTraceElement?
}
