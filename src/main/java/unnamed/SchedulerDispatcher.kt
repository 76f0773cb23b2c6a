/*
 * Wraps one CoroutineScheduler, built from the constructor's pool sizes, keep-alive time and name,
 * as an executor-backed dispatcher. Normal dispatch submits with tailDispatch false and
 * dispatchYield with true. dispatchWithContext lets the caller pass a Countable and choose the
 * flag. close shuts the scheduler down, and nothing here creates a new one afterwards.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.scheduling.CoroutineScheduler

open class SchedulerDispatcher(private val corePoolSize: Int,
                               private val maxPoolSize: Int,
                               private val idleKeepAliveNs: Long,
                               private val schedulerName: String) : ExecutorCoroutineDispatcher() {
    /**
     * Created during construction from the fields above, and never reassigned.
     */
    private var scheduler = createScheduler()

    override val executor: Executor
        get() = scheduler

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // Tail dispatch marks a yielded block, so it is submitted differently from a fresh
        // dispatch.
        scheduler.dispatch(block, tailDispatch = true)
    }

    private fun createScheduler(): CoroutineScheduler {
        return CoroutineScheduler(corePoolSize, maxPoolSize, idleKeepAliveNs, schedulerName)
    }

    fun dispatchWithContext(block:Runnable, context: Countable, tailDispatch: Boolean){
        scheduler.dispatch(block, context, tailDispatch)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block, tailDispatch = false)
    }

    override fun close() {
        scheduler.close()
    }
}
