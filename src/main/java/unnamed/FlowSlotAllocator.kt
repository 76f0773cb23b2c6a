package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharedFlowImpl

/**
 * Allocates a slot in the flow for the coroutine that is waiting to collect a value.
 */
class FlowSlotAllocator : FlowSplitter<SharedFlowImpl<*>>() {
    private var continuation: ResumableContinuation<Unit>? = null
    private var lastIndex: Long = -1

    /**
     * Only the first call records flow.Y() and returns true. Later calls return false until
     * createCollectors resets the index.
     */
    override fun accepts(flow: SharedFlowImpl<*>): Boolean {
        if (lastIndex < 0) {
            lastIndex = flow.Y()
            return true
        }

        return false
    }

    override fun createCollectors(flow: SharedFlowImpl<*>): Array<Continuation<Unit>> {
        // The index is read and reset so the next flow can be accepted.
        val x = lastIndex
        lastIndex = -1
        continuation = null
        return flow.X(x)
    }
}
