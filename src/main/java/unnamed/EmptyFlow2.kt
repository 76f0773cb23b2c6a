/*
 * A flow whose collect returns at once without emitting anything.
 */
package unnamed

class EmptyFlow2 : Flow<Any?> {
    override suspend fun collect(collector: Marker2<Any?>) {}
}
