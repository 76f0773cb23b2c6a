/*
 * State flow helpers: creating a mutable state flow that accepts null, and buffering a state flow.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlowImpl

internal val NONE = Symbol("NONE")
internal val PENDING = Symbol("PENDING")

fun <T> buffered(
    flow: StateFlow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow): Flow<T> {
    // small or default capacity with DROP_OLDEST keeps the flow itself
    if ((capacity in 0..1 || capacity == Channel.BUFFERED) &&
        onBufferOverflow == BufferOverflow.DROP_OLDEST
    ) {
        // Capacity 0, 1 or BUFFERED with DROP_OLDEST returns the flow unchanged.
        return flow
    }
    // Other settings, such as capacity 64 or SUSPEND overflow, go through fuseSharedFlow.
    return flow.fuseSharedFlow(context, capacity, onBufferOverflow)
}

/**
 * A null initial value is stored as NULL.
 */
fun <T> createStateFlow(value: T?): MutableStateFlow<T> = StateFlowImpl(value ?: NULL)
