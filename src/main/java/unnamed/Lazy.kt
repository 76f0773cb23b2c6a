package unnamed

/**
 * Covariant in T, so a Lazy<Int> can be used where a Lazy<Any> is expected.
 */
public interface Lazy<out T> {
    /**
     * Gets the lazily initialized value of this Lazy instance.
     */
    public val value: T

    /**
     * Returns `true` if the value of this Lazy instance has been initialized, and `false` otherwise.
     */
    public fun isInitialized(): Boolean
}
