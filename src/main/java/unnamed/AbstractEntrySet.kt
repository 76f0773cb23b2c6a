/*
 * Base for entry sets that route membership tests and removal through two abstract hooks,
 * containsEntry and doRemove, which subclasses supply.
 */
package unnamed

abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : BaseMutableSet<E>() {
    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean

    abstract fun doRemove(entry: Map.Entry<*, *>): Boolean

    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        return doRemove(element)
    }
}
