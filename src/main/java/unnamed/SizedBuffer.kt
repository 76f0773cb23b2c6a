/*
 * Flow-collectable buffer with tryAdd reporting acceptance, an observable size and close.
 */
package unnamed

interface SizedBuffer<T> : CollectFlow<T>, Marker2<T> {
    fun tryAdd(value: T): Boolean

    fun getSizeFlow(): TypedHandle<Int>

    fun close()
}
