/*
 * Immutable holder for an x, y position and a float value.
 */
package unnamed

internal class FloatTriple(
    val x: Float,
    val y: Float,
    val value: Float
)
