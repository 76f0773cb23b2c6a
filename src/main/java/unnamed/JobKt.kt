/*
 * Top-level helpers for jobs, each forwarding to JobFunctions, which give extension-style calls on
 * CoroutineJob and CoroutineContext.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * With the default parent of null, JobFunctions receives no parent.
 */
fun createJob(parent: CoroutineJob? = null): CompletableCoroutineJob {
    return JobFunctions.createJob(parent)
}

fun CoroutineContext.cancel(cause: CancellationException? = null) {
    JobFunctions.cancel(this, cause)
}

fun CoroutineJob.disposeOnCompletion(handle: JobHandle): JobHandle {
    return JobFunctions.disposeOnCompletion(this, handle)
}

fun CoroutineJob.ensureActive() {
    JobFunctions.ensureActive(this)
}

fun CoroutineContext.ensureActive() {
    JobFunctions.ensureActive(this)
}

val CoroutineContext.job: CoroutineJob
    get() = JobFunctions.getJob(this)
