/*
 * Fails any flow collection at its first emitted value by rethrowing the stored throwable.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector(@JvmField val e: Throwable) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        throw e
    }
}
