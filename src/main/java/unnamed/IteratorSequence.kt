/*
 * Iterable that calls iteratorFactory on each iterator() call and wraps the result in
 * IndexedEntryIterator.
 */
package unnamed

internal class IteratorSequence<out T>(val iteratorFactory: () -> Iterator<T>) :
    Iterable<IndexedEntry<T>> {
    override fun iterator(): Iterator<IndexedEntry<T>> = IndexedEntryIterator(iteratorFactory())
}
