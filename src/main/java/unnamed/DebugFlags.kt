/*
 * Holds one mutable DEBUG switch, which stays false until code sets it.
 */
package unnamed

object DebugFlags {
    var DEBUG: kotlin.Boolean = false
}
