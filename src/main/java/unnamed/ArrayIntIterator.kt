/*
 * Iterates an IntArray front to back as a primitive int iterator.
 */
package unnamed

class ArrayIntIterator(private val array: IntArray) : PrimitiveIntIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextInt(): Int = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Undo the failed increment so index stays at array.size and hasNext keeps returning
        // false.
        index -= 1
        throw NoSuchElementException(e.message)
    }
}
