/*
 * Rounds a Float to the nearest Int, throwing for NaN where Math.round would return zero.
 */
package unnamed

public fun Float.roundToInt(): Int {
    if (isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(this)
}
