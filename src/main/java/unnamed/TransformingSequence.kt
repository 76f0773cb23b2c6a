/*
 * Lazily maps a source iterable: each call to next pulls one source element and applies
 * transformer to it; flatMap passes the source and transformer on to FlatteningSequence.
 */
package unnamed

class TransformingSequence<T, R>
constructor(private val sequence: TypedIterable<T>, private val transformer: (T) -> R) : TypedIterable<R>
{

    fun <E> flatMap(iterator: (R) -> Iterator<E>): TypedIterable<E> {
        return FlatteningSequence(sequence, transformer, iterator)
    }

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): R = transformer(iterator.next())
    }
}
