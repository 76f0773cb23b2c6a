/*
 * Holds one shared Symbol named CLOSED that serves as a marker value.
 */
package unnamed

object ClosedSentinel {
    val closed = Symbol("CLOSED")
}
