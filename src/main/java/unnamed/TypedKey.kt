/*
 * Generic class implementing Marker2, with no members of its own.
 */
package unnamed

class TypedKey<T> : Marker2
