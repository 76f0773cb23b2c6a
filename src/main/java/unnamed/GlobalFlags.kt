/*
 * Holds a process-wide on/off flag and an integer counter as plain mutable state with no
 * synchronization.
 */
package unnamed

object GlobalFlags {
    var enabled  = false
    var counter = 0
}
