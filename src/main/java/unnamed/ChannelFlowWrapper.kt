/*
 * Makes a TypedHandle usable as a Flow, by delegating collection to it, and as a ChannelLike.
 * Fusing is done by fuseFlow, applied to this wrapper.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

class ChannelFlowWrapper<T> constructor(
    private val flow: TypedHandle<T>,
    private val job: CoroutineJob
) : TypedHandle<T>, Flow<T> by flow, ChannelLike<T> {

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        return fuseFlow(this, context, capacity, onBufferOverflow)
    }
}
