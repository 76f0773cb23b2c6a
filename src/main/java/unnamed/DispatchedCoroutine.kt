/*
 * Scoped coroutine that, on completion, passes its final state through recoverState and resumes a
 * waiting delegate continuation with it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

open class DispatchedCoroutine<in T>(
    context: CoroutineContext,
    private val delegate: Continuation<T>
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {

    /**
     * On this path the delegate is resumed through its interceptor with cancellable resumption,
     * whereas afterResume resumes it directly.
     */
    override fun afterCompletion(state: Any?) {
        // Resumes the caller through its interceptor
        delegate.intercepted().resumeCancellableWith(recoverState(state, delegate))
    }

    override fun afterResume(state: Any?) {
        delegate.resumeWith(recoverState(state, delegate))
    }

    /**
     * Read through parentHandle, so it is null when no parent handle was attached.
     */
    val parent: Job?
        get() = parentHandle?.parent

    final override val isScopedCoroutine: Boolean get() = true

    /**
     * Exposes the delegate as the caller frame only when the delegate is itself a stack frame.
     */
    final override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null
}
