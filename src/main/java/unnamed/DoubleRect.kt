/*
 * Plain holder of a rectangle's origin and size as Doubles, where only width and height are
 * readable from outside.
 */
package unnamed

class DoubleRect(private val x: Double, private val y: Double, val width: Double, val height: Double)
