/*
 * Keeps an Int counter as a flow that replays its latest value.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl

class CounterStateFlow(initialValue: Int) : SharedFlowImpl<Int>(
    replay = 1,
    bufferCapacity = Int.MAX_VALUE,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
), TypedHandle<Int> {
    init {
        tryEmit(initialValue)
    }

    /**
     * Locked so concurrent adds read distinct bases; e.g. a current value of 5 plus 3 emits 8.
     */
    fun addAndGet(delta: Int): Boolean = synchronized(this) {
        tryEmit(lastReplayedLocked + delta)
    }
}
