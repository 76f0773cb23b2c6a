/*
 * Wraps a locked value, which it prints as Empty[value].
 */
package unnamed

class EmptyMarker(@JvmField val locked: Any?) {

    override fun toString(): String = "Empty[$locked]"
}
