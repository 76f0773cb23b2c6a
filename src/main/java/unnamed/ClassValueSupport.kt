/*
 * Picks a per-class cache implementation: a ClassValueCache when java.lang.ClassValue can be
 * loaded, otherwise a ClassCache.
 */
package unnamed

object ClassValueSupport {

    // Whether java.lang.ClassValue can be loaded at runtime
    val hasClassValue: Boolean = try {
        // Evaluated once at object initialisation, and any Throwable during loading leaves it
        // false.
        Class.forName("java.lang.ClassValue") != null
    } catch (e: Throwable) {
        false
    }

    public fun <V : Any> createClassValue(compute: (Class<*>) -> V): ClassCacheBase<V> =
        if (hasClassValue) ClassValueCache(compute)
        else ClassCache(compute)
}
