package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Creates a flow from the given suspendable [block].
 */
public fun <T> flow(
    block: suspend FlowCollector<T>.() -> Unit
): Flow<T> {
    return BlockFlow(block)
}

/**
 * Creates a flow that emits the single given [value].
 */
public fun <T> flowOf(value: T): Flow<T> = object : Flow<T> {
    // Emits the value once per collect call, so every collector receives it.
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emit(value)
    }
}
