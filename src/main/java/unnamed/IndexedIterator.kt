/*
 * Pairs each element of the wrapped iterator with a zero-based index that counts up on every next
 * call.
 */
package unnamed

class IndexedIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {

    private var index = 0

    override fun next(): IndexedValue<T> {
        return IndexedValue(checkIndexOverflow(index++), iterator.next())
    }

    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }
}
