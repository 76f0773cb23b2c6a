/*
 * withDefault wraps a map so lookups can fall back to a key-based default, unwrapping a
 * KeyValueMap first. getOrFail throws NoSuchElementException only when a plain map lacks the key,
 * so a key mapped to null still returns null.
 */
package unnamed

public fun <K, V> Map<K, V>.withDefault(defaultValue: (key: K) -> V): Map<K, V> =
    if (this is KeyValueMap<*, *>) (this as KeyValueMap<K, V>).asMap().withDefault(defaultValue) else DefaultValueMap(this, defaultValue)

public fun <K, V> Map<K, V>.getOrFail(key: K): V {
    if (this is NonNullMap<*, *>) {
        return (this as NonNullMap<K, V>).getNonNull(key)
    }
    val value = this.get(key)
    if (value == null && !this.containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    } else {
        return value as V
    }
}
