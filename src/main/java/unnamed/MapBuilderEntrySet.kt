/*
 * Entry-set view over a MapBuilder. Size, lookups, single removals, iteration and clear all go
 * straight to backing, so changes show up in the map. add and addAll always throw
 * UnsupportedOperationException. The bulk removals check mutability before running the inherited
 * loops.
 */
package unnamed

import kotlin.collections.builders.MapBuilder

internal class MapBuilderEntrySet<K, V>(val backing: MapBuilder<K, V>) :
    AbstractEntrySet<Map.Entry<K, V>, K, V>() {
    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun containsEntry(element: Map.Entry<K, V>): Boolean = backing.containsEntry(element)

    override fun containsAll(elements: Collection<Map.Entry<K, V>>): Boolean = backing.containsAllEntries(elements)

    override fun add(element: Map.Entry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun removeEntry(element: Map.Entry<K, V>): Boolean = backing.removeEntry(element)

    override fun addAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun removeAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        // Checking first makes a read-only builder fail before any entry is visited.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> = backing.entriesIterator()
}
