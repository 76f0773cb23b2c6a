/*
 * A growable first-in-first-out queue of non-null elements in a ring buffer whose size stays a
 * power of two, so indices wrap with a bit mask instead of a modulo. addLast doubles the array as
 * soon as tail catches up with head, so outside addLast head == tail only ever means empty.
 */
package unnamed

internal class ArrayQueue<T : Any> {

    private var buffer: Array<Any?> = arrayOfNulls(1 shl INITIAL_CAPACITY)

    private var head: Int = 0

    private var tail: Int = 0

    fun addLast(element: T) {
        buffer[tail] = element
        val mask = buffer.size - 1
        tail = (tail + 1) and mask
        if (tail == head) doubleCapacity()
    }

    fun removeFirstOrNull(): T? {
        val head = head
        if (head == tail) return null
        val buffer = buffer
        val element = buffer[head]
        // Clearing the slot drops the queue's reference, so the removed element can be garbage
        // collected.
        buffer[head] = null
        this.head = (head + 1) and (buffer.size - 1)
        @Suppress("UNCHECKED_CAST")
        return element as T
    }

    fun isEmpty(): Boolean = head == tail

    private fun doubleCapacity() {
        val buffer = buffer
        val n = buffer.size
        val newBuffer = arrayOfNulls<Any?>(n shl 1)
        // This unrolls the ring in order. With n = 16 and head = 5, slots 5..15 move to 0..10 and
        // slots 0..4 move to 11..15, and tail becomes 16.
        buffer.copyInto(newBuffer, 0, head)
        buffer.copyInto(newBuffer, n - head, 0, head)
        this.buffer = newBuffer
        this.head = 0
        this.tail = n
    }
}

private const val INITIAL_CAPACITY: Int = 4
