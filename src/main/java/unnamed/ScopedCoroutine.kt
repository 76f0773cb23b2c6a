/*
 * Runs a suspend block as a coroutine whose receiver and completion are this object; it is created
 * unstarted at construction and started with cancellation support in onStart.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class ScopedCoroutine(parentContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit) :
    AbstractCoroutine(parentContext, false) {
    @JvmField
    val continuation = block.createCoroutineUnintercepted(receiver = this, completion = this)
    override fun onStart() {
        CoroutineStarter.startCancellable(continuation, this)
    }
}
