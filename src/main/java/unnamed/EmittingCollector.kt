/*
 * Adapts a suspend function into a Marker2 by forwarding each emitted value to it.
 */
package unnamed

class EmittingCollector<T>(
    private val emitFun: suspend (value: T) -> Unit
) : Marker2<T> {
    override suspend fun emit(value: T) = emitFun(value)
}
