package unnamed

@Suppress("UNCHECKED_CAST")
/**
 * Computes the value for the given class.
 *
 * @param V  value type
 */
class ClassValueCache<V : Any>(compute: UnaryFunction<Class<*>, V>) : CacheByClass<V>() {
    @Volatile
    internal var cache: ComputedClassValue<V> = ComputedClassValue(compute)

    override fun lookup(key: Class<*>): V {
        // The volatile field is read once so both lookups use the same instance even if the field
        // is reassigned.
        val cache = cache

        // Fast path (cache hit)
        val v: V? = cache.get(key).get()
        if (v != null) return v

        // On a null value the entry is removed and looked up again. If that is still null, compute
        // runs directly and this method does not store its result.
        cache.remove(key)

        return cache.get(key).get() ?: cache.compute.invoke(key)
    }
}
