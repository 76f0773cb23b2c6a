/*
 * Declares a suspend collect that takes a Marker2 typed for this flow's values.
 */
package unnamed

public interface Flow<out T> {
    public suspend fun collect(collector: Marker2<T>)
}
