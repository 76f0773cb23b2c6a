/*
 * Presents a ShortArray as a read-only collection of UShort, with each stored short reinterpreted
 * bit for bit.
 */
package unnamed

@JvmInline
internal value class UShortArrayCollection(val storage: ShortArray) : Collection<UShort> {
    override val size: Int get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun contains(element: UShort): Boolean {
        // Compares raw bits, so UShort 65535 matches a stored -1.
        return this.storage.contains(element.toShort())
    }

    override fun containsAll(elements: Collection<UShort>): Boolean {
        // Checking through Collection<*> makes stray non-UShort elements give false instead of
        // failing a cast.
        return (elements as Collection<*>).all { it is UShort && contains(it) }
    }

    override fun iterator(): Iterator<UShort> = UShortArrayIterator(storage)

    class UShortArrayIterator(private val array: ShortArray) : Iterator<UShort> {
        private var index = 0
        override fun hasNext() = index < array.size
        /**
         * @throws NoSuchElementException
         */
        override fun next(): UShort = nextShort().toUShort()
        // Past the end, throws with the current index as the message.
        fun nextShort() = if (index < array.size) array[index++] else throw NoSuchElementException(index.toString())
    }
}
