/*
 * Cancellation handler that runs the wrapped lambda at most once: invoke flips _invoked from 0 to
 * 1 with an atomic compare-and-set, so repeated or concurrent later calls do nothing.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InvokeOnCancelHandler2(private val handler: (Throwable?) -> Unit) : CancellingHandler() {

    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }

    private companion object {
        @JvmField
        val invokedUpdater: AtomicIntegerFieldUpdater<InvokeOnCancelHandler2> =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelHandler2::class.java, "_invoked")
    }
}
