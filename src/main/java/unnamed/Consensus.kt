/*
 * A one-shot decision cell: the first value that compareAndSet installs over UNDECIDED wins, and
 * every later decide call returns that winner. notifyAffected prepares and decides only while the
 * cell is undecided. It then passes the settled result to completeOperation on every call, even
 * after the decision was made elsewhere.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal abstract class Consensus<in T> : PriorityItem() {
    @Volatile
    private var _consensus: Any? = UNDECIDED

    final override fun notifyAffected(affected: Any?): Any? {
        var result = _consensus
        if (result === UNDECIDED) {
            @Suppress("UNCHECKED_CAST")
            val prepared = prepare(affected as T)
            result = decide(prepared)
        }
        @Suppress("UNCHECKED_CAST")
        completeOperation(affected as T, result)
        return result
    }

    /**
     * Checking isDecided first skips the compare-and-set once a value is settled.
     */
    fun decide(decision: Any?): Any? = if (isDecided) {
        consensus
    } else if (CONSENSUS_UPDATER.compareAndSet(this, UNDECIDED, decision)) {
        decision
    } else {
        consensus
    }

    override val queueNode: Consensus<*>
        get() = this

    val consensus: Any?
        get() = _consensus

    open val prepareDelay: Long
        get() = 0

    abstract fun prepare(affected: T?): Any?

    abstract fun completeOperation(affected: T?, failure: Any?)

    val isDecided: Boolean
        get() {
            return _consensus !== UNDECIDED
        }

    private companion object {
        val CONSENSUS_UPDATER: AtomicReferenceFieldUpdater<Consensus<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Consensus::class.java, Any::class.java, "_consensus")
    }
}
