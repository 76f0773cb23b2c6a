/*
 * Single-method interface, usable as a lambda, receiving one Selectable through onResult.
 */
package unnamed

fun interface Callback {

    fun onResult(selectable: Selectable)
}
