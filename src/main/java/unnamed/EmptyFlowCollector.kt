/*
 * Flow collector that rejects every emitted value by throwing NotImplementedError.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmptyFlowCollector<in T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NotImplementedError("Should not be called by onEach operator")
    }
}
