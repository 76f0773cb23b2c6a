/*
 * Returns a new IgnoreCancelJob, under the optional parent, typed as CompletableJob.
 */
package unnamed

fun createScope(parent: Job? = null): CompletableJob {
    return IgnoreCancelJob(parent)
}
