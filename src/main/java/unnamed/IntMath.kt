package unnamed

/**
 * Integer helpers for measuring and scrolling.
 */
object IntMath {
    @JvmStatic
    fun max(a: Int, b: Int): Int = if (a >= b) a else b

    /**
     * Limits value to [min, max]; when max < min, min wins.
     */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max(max, min) else value

    /** value, or min when value is below it. */
    @JvmStatic
    fun coerce(value: Long, min: Long): Long = if (value < min) min else value
}
