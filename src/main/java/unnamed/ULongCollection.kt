/*
 * Inline read-only collection over a LongArray that presents each stored Long as a ULong with the
 * same bits. Lookups scan the array linearly.
 */
package unnamed

@JvmInline
public value class ULongCollection(public val storage: LongArray) : Collection<ULong> {
    override fun contains(element: ULong): Boolean {
        return storage.contains(element.toLong())
    }

    override fun containsAll(elements: Collection<ULong>): Boolean {
        // The type check makes any non-ULong element in the incoming collection give false. An
        // empty collection gives true.
        return (elements as Collection<*>).all { it is ULong && (storage.contains(it.toLong())) }
    }

    public override val size: Int get() = storage.size

    public override fun isEmpty(): Boolean = storage.isEmpty()

    public override fun iterator(): Iterator<ULong> = ULongArrayIterator(storage)

    private class ULongArrayIterator(private val array: LongArray) : Iterator<ULong> {
        private var index = 0
        override fun hasNext(): Boolean = index < array.size
        override fun next(): ULong {
            if (index >= array.size) throw NoSuchElementException(index.toString())
            return array[index++].toULong()
        }
    }
}
