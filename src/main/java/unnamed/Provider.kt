/*
 * A generic supplier whose get returns a value of type T.
 */
package unnamed

interface Provider<T> {
    fun get(): T
}
