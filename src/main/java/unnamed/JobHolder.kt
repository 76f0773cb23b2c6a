/*
 * A node tied to a CoroutineJob that always reports ready with no state; dispose detaches it from
 * that job.
 */
package unnamed

abstract class JobHolder : CancelHandlerNode(), Incomplete, StateSource {
    override fun isReady(): Boolean {
        return true
    }

    override fun getState(): PresenterState? {
        return null
    }

    override fun dispose() {
        return job.removeNode(this)
    }

    override fun toString(): String {
        return "${this.getClassSimpleName()}@${this.getHexAddress()}[job@${job.getHexAddress()}]"
    }

    /**
     * Must be set before dispose or toString runs, or access throws.
     */
    lateinit var job: CoroutineJob
}
