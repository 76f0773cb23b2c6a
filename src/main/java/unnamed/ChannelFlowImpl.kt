/*
 * Channel flow that hands its source flow, context, capacity and overflow policy unchanged to its
 * base class.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferOverflow

internal class ChannelFlowImpl<T>(flow: SourceFlow<T>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) :
    ChannelFlowOperatorBase<T>(flow, context, capacity, onBufferOverflow)
