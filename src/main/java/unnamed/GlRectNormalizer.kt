/*
 * Converts a pixel rectangle into four OpenGL clip-space vertices for a given viewport size.
 */
package unnamed

object GlRectNormalizer {

    /**
     * Writes x,y pairs for top-left, bottom-left, top-right and bottom-right, so the array needs 8
     * slots; rect 0,0,50,50 in 100x100 gives (-1,1),(-1,0),(0,1),(0,0).
     */
    fun fillVertices(width: Int, height: Int, rect: PointRect, array: FloatArray): FloatArray {
        array[0] = toClipX(rect.x.toFloat() / width)
        array[1] = toClipY(rect.y.toFloat() / height)
        array[2] = toClipX(rect.x.toFloat() / width)
        array[3] = toClipY((rect.y.toFloat() + rect.height) / height)
        array[4] = toClipX((rect.x.toFloat() + rect.width) / width)
        array[5] = toClipY(rect.y.toFloat() / height)
        array[6] = toClipX((rect.x.toFloat() + rect.width) / width)
        array[7] = toClipY((rect.y.toFloat() + rect.height) / height)
        return array
    }

    /**
     * Maps 0 to -1 and 1 to 1.
     */
    fun toClipX(relativeX: Float): Float {
        return 2f * relativeX - 1f
    }

    // maps [0, 1] to clip space with the y axis flipped
    fun toClipY(relativeY: Float): Float {
        // Reduces to 1 - 2y, so 0 maps to 1 and 1 maps to -1.
        return (relativeY * 2f - 2f) * -1f - 1f
    }
}
