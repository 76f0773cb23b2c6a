/*
 * Stores non-null values in a growable array addressed by integer index and counts the occupied
 * slots. set grows the array as needed, get returns null for an empty or out-of-range index, and
 * iteration yields the stored values in index order, skipping empty slots.
 */
package unnamed

class ArrayMap2<T : Any>(
    private var values: Array<Any?>,
    private var size: Int
) : IndexedArrayMap<T>() {

    companion object {}

    constructor() : this(Array<Any?>(20) { null }, 0)

    override fun set(index: Int, value: T) {
        ensureCapacity(index)
        // A slot is counted only when it goes from empty to filled, so setting index 3 twice
        // leaves size at 1.
        if (values[index] == null) {
            size += 1
        }
        values[index] = value
    }

    private fun ensureCapacity(index: Int) {
        if (values.size <= index) {
            // Doubles, or grows to index + 1 if that is larger, e.g. 20 to 40 for index 20.
            values = values.copyOf(maxOf(values.size * 2, index + 1))
        }
    }

    override fun size(): Int {
        return size
    }

    override fun get(index: Int): T? {
        return values.getOrNull(index) as T?
    }

    override fun iterator(): Iterator<T> {
        return object : AbstractIterator<T>() {
            private var index: Int = -1
            override fun computeNext() {
                while (++index < values.size && values[index] == null);
                if (index >= values.size) {
                    done()
                    return
                }
                setNext(values[index] as T)
            }
        }
    }
}
