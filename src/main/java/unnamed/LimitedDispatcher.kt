/*
 * Caps how many tasks of an underlying dispatcher run at once. dispatch queues every block and,
 * while fewer than parallelism workers run, claims a slot and hands this object to the underlying
 * dispatcher as the runnable. Each worker drains the shared queue. runningWorkers changes only
 * under lock, while enqueue reads it without the lock as a quick check. Delay scheduling goes to
 * the underlying dispatcher when it implements DelayScheduler, otherwise to the main dispatcher.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

internal class LimitedDispatcher(
    private val dispatcher: CoroutineDispatcher,
    private val parallelism: Int
) : CoroutineDispatcher(), Runnable, DelayScheduler by (dispatcher as? DelayScheduler ?: MainDispatcherLoader.getMainDispatcher()) {

    private val queue = TaskQueue<Runnable>(false)

    private val lock = Any()
    @Volatile
    private var runningWorkers = 0

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        if (!enqueue(block)) {
            if (tryAcquireWorker()) dispatcher.dispatchYield(this, this)
        }
    }

    private fun enqueue(block: Runnable): Boolean {
        queue.add(block)
        // True means every slot looked busy, so the caller starts no worker and a running worker
        // will pick up the block.
        return runningWorkers >= parallelism
    }

    private fun tryAcquireWorker(): Boolean {
        synchronized(lock) {
            return if (runningWorkers < parallelism) {
                ++runningWorkers
                true
            } else {
                false
            }
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!enqueue(block)) {
            if (tryAcquireWorker())
                dispatcher.dispatch(this, this)
        }
    }

    override fun run() {
        var fairnessCounter = 0
        while (true) {
            var currentTask: Runnable
            while (true) {
                currentTask = queue.removeFirstOrNull() ?: break
                try {
                    currentTask.run()
                } catch (e: Throwable) {
                    // A failing task is reported and the worker carries on with the next one.
                    CoroutineExceptionUtil.handleCoroutineException(EmptyCoroutineContext, e)
                }
                // After 16 tasks the worker gives its thread back by redispatching itself, unless
                // the underlying dispatcher reports that no dispatch is needed.
                if (++fairnessCounter < 16) continue
                if (!dispatcher.isDispatchNeeded(this)) continue
                dispatcher.dispatch(this, this)
                return
            }
            // Releasing the slot and checking for leftover tasks happen under one lock, so a block
            // queued while this loop was emptying still runs instead of being stranded.
            synchronized(lock) {
                runningWorkers--
                if (queue.size == 0) return
                runningWorkers++
                fairnessCounter = 0
            }
        }
    }

}
