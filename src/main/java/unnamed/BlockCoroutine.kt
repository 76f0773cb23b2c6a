package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope

// Created inactive; the block only runs once the coroutine is started.
class BlockCoroutine<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T)
    : DeferredCoroutine<T>(parentContext, false) {

    /**
     * Created without an interceptor; the dispatcher applies only when onStart starts it, so
     * nothing runs before start.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
