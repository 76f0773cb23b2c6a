/*
 * Suspending collector that yields values one by one; collectSequence hands the sequence's
 * iterator to collectIterator.
 */
package unnamed

abstract class SequenceCollector<T> {
    abstract suspend fun yieldValue(value: T)
    suspend fun collectSequence(sequence: TypedIterable<T>) = collectIterator(sequence.iterator())
    abstract suspend fun collectIterator(iterator: Iterator<T>)
}
