/*
 * Mutable key view over a MapBuilder. Lookups, size, iteration, removal and clearing go straight
 * to the backing map. Adding is refused because a key alone cannot form an entry.
 */
package unnamed

import kotlin.collections.builders.MapBuilder

class KeysSet<E>(private val map: MapBuilder<E, *>) : AbstractMutableSet<E>(){
    override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Checks map mutability before the inherited element-by-element removal runs.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override val size: Int
        get() = map.size

    override fun clear() {
        map.clear()
    }

    override fun remove(element: E): Boolean {
        // A non-negative result from removeKey counts as a removal; a negative one means the key
        // was absent.
        return map.removeKey(element) >= 0
    }

    override fun contains(element: E): Boolean {
        return map.containsKey(element)
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return map.keysIterator()
    }

}
