/*
 * Immutable integer rectangle with value equality over all four edges, convertible to and from
 * android.graphics.Rect.
 */
package unnamed

import android.graphics.Rect

class Bounds(val left: Int, val top: Int, private val right: Int, private val bottom: Int) {

    constructor(rect: Rect): this(rect.left, rect.top, rect.right, rect.bottom)

    val height: Int
        get() = bottom - top

    val width: Int
        get() = right - left

    val isEmpty: Boolean
        get() = height == 0 && width == 0

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so an instance of a subclass never equals a Bounds.
        if (other?.javaClass != javaClass) return false
        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, using the usual 31 multiplier, so
        // equal objects get equal hashes.
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        // Produces, for example, "Bounds { [0,0,10,20] }".
        return "${Bounds::class.java.simpleName} { [" +
                "$left," +
                "$top," +
                "$right," +
                "$bottom] }"
    }
}
