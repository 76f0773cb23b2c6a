/*
 * Declares a generic class with no members that only implements Marker2.
 */
package unnamed

class GenericHolder<T>: Marker2 {
}
