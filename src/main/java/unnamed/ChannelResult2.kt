package unnamed

@JvmInline
public value class ChannelResult2<out T>@PublishedApi internal constructor(private val holder: Any?) {
    /**
     * Returns `true` if this instance represents a closed channel.
     */
    val isClosed get() = holder is Closed

    /**
     * Returns the cause the channel was closed with, or `null` if it was not closed or closed without a cause.
     */
    val closeCause get() = (holder as? Closed)?.cause

    /**
     * Returns the value, or `null` if this instance represents a failure.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = if (holder is Failed) null else holder as T

    /**
     * Returns the value, or throws the close cause if there is one,
     * or an [IllegalStateException] if this instance represents any other failure.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrThrow(): T {
        // Closed extends Failed, so this branch covers both; only a Closed with a non-null cause
        // rethrows that cause.
        if (holder is Failed) {
            if (holder is Closed && holder.cause != null) throw holder.cause
            error("Trying to call 'getOrThrow' on a failed channel result: $holder")
        }
        return holder as T
    }

    override fun toString(): String {
        return when (holder) {
            is Closed -> holder.toString()
            else -> "Value($holder)"
        }
    }

    public companion object {
        /**
         * One shared Failed instance serves every failed() result, so a plain failure carries no
         * per-call data.
         */
        private val FAILED = Failed()

        /**
         * Returns an instance that represents a successful operation with the given value.
         */
        public fun <T> success(value: T): ChannelResult2<T> = ChannelResult2(value)

        /**
         * Returns an instance that represents a failed operation.
         */
        public fun <E> failed(): ChannelResult2<E> = ChannelResult2(FAILED)

        /**
         * Returns an instance that represents a closed channel.
         *
         * @param cause Optional exception cause, thrown by [ChannelResult2.getOrThrow].
         */
        public fun <E> closed(cause: Throwable?): ChannelResult2<E> = ChannelResult2(Closed(cause))
    }

    /**
     * Internal representation of failure.
     */
    internal open class Failed {
        override fun toString(): String = "Failed"
    }

    /**
     * Internal representation of failure due to a closed channel.
     */
    internal class Closed(
        @JvmField
        val cause: Throwable?
    ) : Failed() {
        /**
         * Equality follows the cause, so two Closed results with equal causes, or both null,
         * compare equal.
         */
        override fun equals(other: Any?) = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode extension.
         */
        override fun hashCode() = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }
}
