/*
 * Abstract source of a Long timestamp; each subclass defines its unit and origin.
 */
package unnamed

abstract class ClockSource {
    abstract fun getTimestamp(): Long
}
