/*
 * Collector of Any values that declares no members of its own.
 */
package unnamed

internal class ObjectCallback : Collector<Any>
