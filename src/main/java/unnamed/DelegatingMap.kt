/*
 * Adapts AbstractMap so subclasses supply the entry count and the entry, key and value views. Each
 * property access calls the matching factory again and casts the result unchecked to the map's
 * types.
 */
package unnamed

import java.util.AbstractMap

abstract class DelegatingMap<K, V> : AbstractMap<K, V>() {
    abstract val entryCount: Int

    abstract fun createEntrySet(): MutableSet<MutableMap.MutableEntry<K, V>>

    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = createEntrySet()

    abstract fun createKeySet(): MutableSet<*>

    final override val keys: MutableSet<K>
        get() = createKeySet() as MutableSet<K>

    final override val size: Int
        get() = this.entryCount

    open fun getValueCollection(): MutableCollection<*> {
        return super.values
    }

    final override val values: MutableCollection<V>
        get() = getValueCollection() as MutableCollection<V>
}
