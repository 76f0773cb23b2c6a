package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Counts the uses of this event loop; an unconfined use counts [useCountDelta] of `true`, any other use 1.
     */
    private var useCount = 0L
    private var shutdownRequested = false

    private var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null

    protected open val nextTime: Long get() {
        val queue = unconfinedQueue
        // 0 means queued unconfined work can run now; Long.MAX_VALUE means nothing is pending.
        return if (queue == null || queue.isEmpty()) Long.MAX_VALUE else 0L
    }

    val isUnconfinedQueueEmpty get() = unconfinedQueue.let { it == null || it.isEmpty() }

    // the value to increment/decrement use count with
    fun useCountDelta(unconfined: Boolean) = if (unconfined) 4294967296L else 1L

    /**
     * True while at least one unconfined use is counted.
     */
    protected val isUnconfinedLoopActive: Boolean get() = useCount >= useCountDelta(true)

    /**
     * Enqueues given unconfined `task`; it is run by [processNextTask].
     */
    public fun enqueueUnconfined(task: DispatchedTask<*>) {
        // The queue is allocated lazily on the first enqueue.
        val queue = unconfinedQueue ?: ArrayQueue<DispatchedTask<*>>().also { unconfinedQueue = it }
        queue.addLast(task)
    }

    public fun incrementUseCount(unconfined: Boolean = false) {
        useCount += useCountDelta(unconfined)
        // Any use that is not unconfined makes the loop shut down once the count returns to zero.
        if (!unconfined) shutdownRequested = true
    }

    public fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        if (useCount > 0) return
        // Shutdown requested when no more use count
        if (shutdownRequested) shutdown()
    }

    /**
     * Runs the next queued unconfined task, if any, and returns whether one was run.
     */
    public fun processNextTask(): Boolean = unconfinedQueue?.removeFirstOrNull()?.run() != null

    protected open fun shutdown() {}
}
