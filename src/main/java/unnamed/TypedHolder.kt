/*
 * Declares an open generic class with type parameter T and no members.
 */
package unnamed

open class TypedHolder<T> {
}
