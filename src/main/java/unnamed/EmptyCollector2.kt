/*
 * A collector that discards every value emitted to it.
 */
package unnamed

class EmptyCollector2<T> : Marker2<T> {
    override suspend fun emit(value: T) {}
}
