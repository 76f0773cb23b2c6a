package unnamed

import java.util.NoSuchElementException

/**
 * A wrapper sequence that returns only the elements matching the specified [predicate].
 * @param sequence The adapted sequence.
 * @param predicate The filtering predicate.
 */
class FilteringSequence<T>(
    private val sequence: TypedIterable<T>,
    private val predicate: (T) -> Boolean
) : TypedIterable<T> {

    /**
     * Returns an iterator that returns only the values from the adapted sequence,
     * for which the predicate returns `true`.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        // 0 means the source is exhausted, 1 means nextItem holds a pending match.
        var nextState: Int = -1 // -1 while not computed yet
        var nextItem: T? = null

        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()

                if (predicate.invoke(item) == true) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                // next() works without a prior hasNext() call.
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem

            // Resetting makes the following call pull from the source again and drops the
            // reference to the returned item.
            nextItem = null
            nextState = -1

            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            // Repeated hasNext() calls do not advance the source, because the state stays 1 until
            // next().
            if (nextState == -1)
                calcNext()

            return nextState == 1
        }
    }

}
