/*
 * Iterates a float array in order.
 */
package unnamed

import java.util.NoSuchElementException

internal class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    /**
     * After a read past the end, index is moved back so hasNext stays false.
     */
    override fun nextFloat() = try { array[index++] } catch (e: ArrayIndexOutOfBoundsException) { index--; throw NoSuchElementException(e.message) }
}
