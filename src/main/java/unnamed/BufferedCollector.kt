/*
 * Collects emitted values by appending each one to a queue, which defaults to an empty ArrayDeque.
 */
package unnamed

import java.util.ArrayDeque
import java.util.Queue

class BufferedCollector<V>(
    private val buffer: Queue<V> = ArrayDeque(),
) : Marker2<V> {
    override suspend fun emit(value: V) {
        buffer += value
    }
}
