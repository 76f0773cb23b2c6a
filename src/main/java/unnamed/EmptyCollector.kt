/*
 * Internal generic Emitter type that adds no members of its own.
 */
package unnamed

internal class EmptyCollector<T> : Emitter
