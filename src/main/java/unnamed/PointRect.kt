/*
 * An immutable rectangle made of an integer position and size, with equality based on all four
 * values.
 */
package unnamed

class PointRect(
    x: Int,
    y: Int,
    w: Int,
    h: Int
) {
    val x: Int = x
    val y: Int = y
    val w: Int = w
    val h: Int = h

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointRect) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (w != other.w) return false
        return h == other.h
    }

    /**
     * Folds the four fields with factor 31, matching equals. For example, (1, 2, 3, 4) gives
     * 1*31+2 = 33, then 33*31+3 = 1026, then 1026*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = x
        result = 31 * result + y
        result = 31 * result + w
        result = 31 * result + h
        return result
    }

    override fun toString(): String {
        return "PointRect(x=$x, y=$y, w=$w, h=$h)"
    }
}
