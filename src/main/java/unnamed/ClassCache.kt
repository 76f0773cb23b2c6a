/*
 * Computes a value for each Class once through compute and keeps it in a concurrent map for later
 * lookups.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ClassCache<V : Any>(val compute: (Class<*>) -> V) : AbstractClassCache<V>() {
    private val cache = ConcurrentHashMap<Class<*>, V>()

    override operator fun get(key: Class<*>): V = cache.getOrPut(key) { compute(key) }
}
