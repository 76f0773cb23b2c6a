/*
 * Declares prepare and complete steps that both take a Consensus operation.
 */
package unnamed

abstract class AtomicDesc {
    lateinit var atomicOp: Consensus<*>

    abstract fun complete(op: Consensus<*>, failure: Any?)

    abstract fun prepare(op: Consensus<*>): Any?
}
