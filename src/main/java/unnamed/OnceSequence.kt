/*
 * Wraps an iterable so iterator works once; the atomic swap to null makes every later call, even a
 * concurrent one, throw.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: TypedIterable<T>) : TypedIterable<T> {
    private val sequenceRef = AtomicReference(sequence)

    override fun iterator(): Iterator<T> = sequenceRef.getAndSet(null)?.iterator()
        ?: throw IllegalStateException("This sequence can be consumed only once.")
}
