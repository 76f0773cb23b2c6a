/*
 * A mutable map that is also a NonNullMap, and that offers a read-only Map view through asMap.
 */
package unnamed

public interface KeyValueMap<K, V> : MutableMap<K, V>, NonNullMap<K, V> {
    fun asMap(): Map<K, V>
}
