/*
 * Walks a byte array from index 0, returning bytes unboxed.
 */
package unnamed

private class ByteArrayIterator(val array: ByteArray) : ByteIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun nextByte(): Byte {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves the position at the array's end.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
