/*
 * Read-only map that adds a lookup returning a non-nullable value.
 */
package unnamed

interface NonNullMap<K, V> : Map<K, V> {
    /**
     * 获取值
     */
    fun getNonNull(key: K): V
}
