package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.CoroutineStart

public abstract class AbstractCoroutine<in T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : JobSupport(active), Continuation<T>, CoroutineScope {

    init {
        // Links this coroutine to the parent job taken from the context.
        if (initParentJob) initParentJob(parentContext[Job])
    }

    /**
     * The context of this coroutine that includes this coroutine as a [Job].
     */
    public final override val context: CoroutineContext = parentContext + this

    override val coroutineContext: CoroutineContext get() = context

    /**
     * Invoked when the coroutine completes with a value.
     */
    open fun onCompleted(value: T) { }

    /**
     * Invoked when the coroutine completes with an exception or is cancelled.
     */
    open fun onCompletedExceptionally(exception: Throwable, handled: Boolean) { }

    public final override fun resumeWith(result: Result<T>) {
        // While children are still running, the state is not final, so afterResume is not called
        // yet.
        val state = makeCompletingOnce(result.toState())
        if (state === COMPLETING_WAITING_CHILDREN) return
        afterResume(state)
    }

    /**
     * Example: a DispatchedCoroutine yields "DispatchedCoroutine was cancelled".
     */
    override fun cancellationExceptionMessage(): String = "${getClassSimpleName(this)} was cancelled"

    override val isActive: Boolean get() = super.isActive

    override fun nameString(): String {
        // Example: a coroutine named loader gives "\"loader\":" followed by the base name.
        val coroutineName = CoroutineContextKt.b(context) ?: return super.nameString()
        return "\"$coroutineName\":${super.nameString()}"
    }

    final override fun handleOnCompletionException(exception: Throwable) {
        // Exceptions thrown by completion handlers go to this coroutine's context handler.
        handleCoroutineException(context, exception)
    }

    open fun afterResume(state: Any?) {
        // By default forwards to afterCompletion; DispatchedCoroutine overrides this to resume
        // without interception.
        afterCompletion(state)
    }

    fun <R> start(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        // The start strategy decides when and how block runs, with this coroutine as its
        // completion.
        start.invoke(block, receiver, this)
    }

    final override fun onCompletionInternal(state: Any?) {
        // Any state that is not CompletedExceptionally is treated as the result value.
        if (state is CompletedExceptionally) onCompletedExceptionally(state.cause, state.handled)
        else onCompleted(state as T)
    }

}
