/*
 * Generic marker type with no members of its own beyond Marker2.
 */
package unnamed

internal class GenericTypeHolder<T> : Marker2
