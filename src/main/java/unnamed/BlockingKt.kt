/*
 * Runs a block on the calling thread inside a BlockingThreadState built from the context's job,
 * entering it before the block and exiting it after; runBlockingRaw just delegates to runBlocking.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

fun <T> runBlocking(context: CoroutineContext, block: () -> T): T {
    try {
        val threadState = BlockingThreadState(JobUtils.getJob(context))
        threadState.enter()
        try {
            return block.invoke()
        } finally {
            // Exit sits in finally, so the state is left even when the block throws.
            threadState.exit()
        }
    } catch (e: InterruptedException) {
        // An interrupt while the block runs is reported as cancellation
        throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
    }
}

fun <T> runBlockingRaw(context: CoroutineContext, block: () -> T): T {
    return runBlocking(context, block)
}
