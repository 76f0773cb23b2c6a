/*
 * Narrows Flow so that collect never returns normally, as its Nothing type declares.
 */
package unnamed

public interface CollectFlow<out T> : Flow<T> {
    override suspend fun collect(collector: Marker2<T>): Nothing
}
