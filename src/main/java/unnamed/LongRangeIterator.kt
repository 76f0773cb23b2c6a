/*
 * Iterates a long progression from first to last by step and yields last as its final element.
 * last must be first plus a whole number of steps, because the iterator stops only when it hits
 * last exactly. An empty progression starts with hasNext false.
 */
package unnamed

import java.util.NoSuchElementException

class LongRangeIterator(first: Long, last: Long, val step: Long) : LongIteratorBase() {
    val last: Long
    var next: Long
    var hasNext: Boolean

    init {
        // true when the progression is empty
        val z: Boolean = if (step > 0) {
            if (first > last) true else false
        } else {
            if (first < last) true else false
        }
        this.last = last
        this.hasNext = if (!z) true else false
        this.next = if (z) last else first
    }

    override fun hasNext(): Boolean {
        return this.hasNext
    }

    /**
     * For example, 1 to 5 with step 2 yields 1, 3 and 5, and the next call throws
     * NoSuchElementException; an empty progression throws on the first call.
     */
    override fun nextLong(): Long {
        val value = this.next
        if (value == this.last) {
            if (!this.hasNext) {
                throw NoSuchElementException()
            }
            this.hasNext = false
        } else {
            this.next = this.step + value
        }
        return value
    }
}
