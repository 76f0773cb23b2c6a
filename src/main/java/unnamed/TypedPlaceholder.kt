/*
 * Generic class implementing Marker2 that only carries type parameter T.
 */
package unnamed

class TypedPlaceholder<T> : Marker2
