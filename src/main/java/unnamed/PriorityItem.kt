/*
 * Orders items by the prepareDelay of their queue nodes, and prints each item as its class name
 * with a hex address.
 */
package unnamed

abstract class PriorityItem {

    abstract val queueNode: Consensus<*>?

    abstract fun notifyAffected(what: Any?): Any?

    fun isBefore(other: PriorityItem): Boolean {
        // If either side has no node, the item does not count as before.
        val n = this.queueNode ?: return false
        val o = other.queueNode ?: return false
        return n.prepareDelay < o.prepareDelay
    }

    override fun toString() = "${getClassSimpleName(this)}@${getHexAddress(this)}"
}
