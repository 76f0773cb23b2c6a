/*
 * Wraps a mutable map so getNonNull can fall back to a computed value, while every other operation
 * goes straight to that map. Writes change the passed map itself, and a computed default is never
 * stored.
 */
package unnamed

class DefaultValueMap<K, V>(
    map: MutableMap<K, V>,
    default: (key: K) -> V
) : KeyValueMap<K, V> {

    override val asMap: MutableMap<K, V> = map
    private val defaultValue: (key: K) -> V = default

    @Suppress("UNCHECKED_CAST")
    override fun getNonNull(key: K): V {
        val map = asMap
        val value = map[key]
        // containsKey separates absent keys from keys mapped to null: with {a=null}, getNonNull(a)
        // returns null but getNonNull(b) returns default(b).
        return if (value == null && !map.containsKey(key)) defaultValue(key) else value as V
    }

    /* delegated */
    @Suppress("NOTHING_TO_INLINE")
    override fun equals(other: Any?) = asMap == other
    /**
     * Plain get never uses the default; callers that want it must call getNonNull.
     */
    @Suppress("NOTHING_TO_INLINE")
    override fun get(key: K): V? = asMap[key]
    @Suppress("NOTHING_TO_INLINE")
    override fun hashCode() = asMap.hashCode()
    @Suppress("NOTHING_TO_INLINE")
    override fun isEmpty(): Boolean = asMap.isEmpty()
    @Suppress("NOTHING_TO_INLINE")
    override fun put(key: K, value: V) = asMap.put(key, value)
    @Suppress("NOTHING_TO_INLINE")
    override fun putAll(from: Map<out K, V>) = asMap.putAll(from)
    @Suppress("NOTHING_TO_INLINE")
    override fun remove(key: K) = asMap.remove(key)
    @Suppress("NOTHING_TO_INLINE")
    override fun toString() = asMap.toString()

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = asMap.entries
    override val keys: MutableSet<K>
        get() = asMap.keys
    override fun clear() = asMap.clear()
    override fun containsKey(key: K) = asMap.containsKey(key)
    override fun containsValue(value: V) = asMap.containsValue(value)
    override val size: Int
        get() = asMap.size
    override val values: MutableCollection<V>
        get() = asMap.values
}
